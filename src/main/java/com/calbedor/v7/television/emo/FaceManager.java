package com.calbedor.v7.television.emo;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The faces of comments and chat messages. A face is written in the text as its code in square
 * brackets ("[微笑]") and drawn as its picture. The pictures are the app's assets under
 * {@value #FACE_DIR}/, one file per face named by the word in the brackets ("微笑.png" is "[微笑]");
 * loadFaceFiles reads them once. Text with no known codes is shown as it is.
 */
public class FaceManager {
    static final String FACE_DIR = "emoji";
    private static final Pattern FACE_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, Emoji> FACES = new LinkedHashMap<>();
    private static boolean loaded;

    /**
     * Reads the face pictures from the assets, once.
     */
    public static synchronized void loadFaceFiles() {
        if (loaded) return;
        loaded = true;
        Context context = Utils.getApp();
        AssetManager assets = context.getAssets();
        String[] files;
        try {
            files = assets.list(FACE_DIR);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (files == null) return;
        for (String file : files) {
            int dot = file.lastIndexOf('.');
            if (dot <= 0) continue;
            try (InputStream in = assets.open(FACE_DIR + "/" + file)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    String filter = "[" + file.substring(0, dot) + "]";
                    FACES.put(filter, new Emoji(filter, bitmap));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All faces, in file order, for the face panels.
     */
    public static synchronized List<Emoji> getEmojiList() {
        return Collections.unmodifiableList(new ArrayList<>(FACES.values()));
    }

    /**
     * True when the text is exactly the code of a known face.
     */
    public static synchronized boolean isFaceChar(String faceChar) {
        return FACES.containsKey(faceChar);
    }

    /**
     * The text's length with each known face counted as one character, e.g. "好[微笑]" is 2.
     */
    public static synchronized int calcuteCharCount(String text) {
        if (text == null) return 0;
        int count = text.length();
        Matcher matcher = FACE_PATTERN.matcher(text);
        while (matcher.find()) {
            if (FACES.containsKey(matcher.group())) {
                count -= matcher.group().length() - 1;
            }
        }
        return count;
    }

    /**
     * Draws the known face codes of the text as their pictures, at the size of the text, and
     * returns the same builder.
     */
    public static SpannableStringBuilder getEmojiText(SpannableStringBuilder text) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                Resources.getSystem().getDisplayMetrics());
        return setFaces(text, size);
    }

    /**
     * Shows content in the text box with its face codes drawn as pictures. When typing, the
     * cursor stays where it was (after what was just put in).
     */
    public static void handlerEmojiText(TextView comment, String content, boolean typing) {
        int selection = comment.getSelectionStart();
        int size = (int) comment.getTextSize();
        SpannableStringBuilder builder = setFaces(new SpannableStringBuilder(content), size);
        comment.setText(builder);
        if (typing && comment instanceof EditText) {
            ((EditText) comment).setSelection(Math.max(0, Math.min(selection, builder.length())));
        }
    }

    private static synchronized SpannableStringBuilder setFaces(SpannableStringBuilder text, int size) {
        if (FACES.isEmpty()) return text;
        Matcher matcher = FACE_PATTERN.matcher(text.toString());
        Resources resources = Utils.getApp().getResources();
        while (matcher.find()) {
            Emoji emoji = FACES.get(matcher.group());
            if (emoji == null) continue;
            BitmapDrawable drawable = new BitmapDrawable(resources, emoji.getIcon());
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
