/*
 * A grid view for picking images and videos: an add tile opens the Matisse picker after storage
 * and camera permissions are granted. The host activity must forward its onActivityResult here.
 * The chosen paths are then inserted before the add tile, with image-only selections compressed by
 * Luban. The list holds the chosen files followed by the add tile, which is removed once maxCount
 * files are chosen and added back after a delete. Uploads and deletes are passed to
 * upLoadFilesListener, and the grid is refreshed when that listener calls the success callback it
 * is handed.
 */
package com.calbedor.nmip.common.ui.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FileSelectorView extends FrameLayout {
    /**
     * Counts views built from XML, so that each one gets its own request code.
     */
    private static int instanceSize;
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private int MY_REQUEST_CODE = 53579;
    /**
     * Holds DataImage entries followed by the optionAdd tile, which stays last while it is
     * present.
     */
    List list = new ArrayList();
    OptionAdd optionAdd = new OptionAdd();
    private upLoadFilesSuccess mSuccess;
    private List<String> imageFiles = new ArrayList<>();
    private List<String> videoFiles = new ArrayList<>();
    private upLoadFilesListener mLoadFilesListener;

    /**
     * Adds the add tile only; styled attributes, the layout and the item size are set up in the
     * XML constructor.
     */
    public FileSelectorView(@NonNull Context context) {
        super(context, null);
        list.add(optionAdd);
    }

    int maxCount;
    private int fileType;
    private Set<MimeType> mimeTypes;
    Gloading.Holder holder;

    public FileSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        list.add(optionAdd);
        // Offsets the base code by the instance count; the first XML view gets 53580, the second
        // 53581.
        MY_REQUEST_CODE += ++instanceSize;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FileSelectorView);
        // Defaults to 10 files and type 0, which allows all media; type 1 means images only and
        // type 2 videos only.
        maxCount = typedArray.getInteger(R.styleable.FileSelectorView_maxCount, 10);
        fileType = typedArray.getInteger(R.styleable.FileSelectorView_fileType, 0);
        mimeTypes = MimeType.ofAll();
        if (fileType == 1) {
            mimeTypes = MimeType.ofImage();
        } else if (fileType == 2) {
            mimeTypes = MimeType.ofVideo();
        }
        typedArray.recycle();

        setClipChildren(false);
        setClipToPadding(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_file_selector, this, false);
        // Wrapping the content in a Gloading holder lets a permission error be shown as a
        // load-failure state.
        holder = Gloading.getDefault().wrap(contentView);
        addView(holder.getWrapper());
        itemSize = AppUtil.dip2px(getContext(), 105);
    }

    int itemSize;

    /**
     * Android calls this only when the view comes from XML, so the grid and adapter are set up
     * only in that case.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recyclerView);
        // Three columns of tiles.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new MultiTypeAdapter(list);
        adapter.register(FileSelectorView.OptionAdd.class, new FileSelectorView.OptionAddProvider());
        adapter.register(DataImage.class, new FileSelectorView.DataImageProvider());
        recyclerView.setAdapter(adapter);
    }

    //得到Item中的图片的地址
    public List<String> getSelectedFileList() {
        // Returns the paths of the chosen entries in grid order, skipping the add tile; an empty
        // list if nothing is chosen.
        List<String> data = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (o instanceof DataImage) {
                data.add(((DataImage) o).dataPath);
            }
        }
        return data;
    }

    /**
     * The context must be an Activity, since the picker is started from it and its result goes
     * back to that Activity.
     */
    private void doCreator(CaptureStrategy captureStrategy, int maxCount) {
        SelectionCreator creator = Matisse.from((Activity) getContext())
                .choose(mimeTypes)
                .showSingleMediaType(true)
                .countable(true);
        // The camera option is offered unless the view is for videos only.
        if (fileType != 2) {
            creator.capture(true).captureStrategy(captureStrategy);
        }
        creator.theme(R.style.FileSelector_MyStyle)
                .maxSelectable(maxCount)
                .gridExpectedSize(AppUtil.dip2px(getContext(), 105))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(MY_REQUEST_CODE);
    }

    /**
     * 拿到图片或视频
     */
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Results that are cancelled or not OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == MY_REQUEST_CODE) {
            // Insert before the add tile; with [img, img, add] new paths go at positions 2, 3 and
            // so on, keeping the tile last.
            int size = list.size() - 1;
            if (size < 0) size = 0;
            List<String> strings = Matisse.obtainPathResult(data);
            for (String path : strings) {
                final DataImage dataImage = new DataImage(path);
                list.add(size, dataImage);
                size++;
                // Only a view for images only (type 1) compresses.
                if(MimeType.ofImage().equals(mimeTypes)){
                    // ignoreBy(100) skips Luban compression for files under 100 KB, and the filter
                    // excludes empty paths and GIFs.
                    Luban.with(getContext()).load(path).ignoreBy(100).setTargetDir(FileUtils.getPath())
                            .filter(sourcePath -> !(TextUtils.isEmpty(sourcePath) || sourcePath.toLowerCase().endsWith(".gif")))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("zzz", "onStart()");
                                }
                                @Override
                                public void onSuccess(File file) {
                                    // The compressed path replaces the original only when
                                    // compression finishes in the background, so a path read
                                    // earlier is still the original.
                                    dataImage.dataPath=file.getPath();
                                    Log.i("zzz", "onSuccess()");
                                }
                                @Override
                                public void onError(Throwable e) {
                                    Log.i("zzz", "onError"+e.getMessage());
                                }
                            }).launch();
                }
            }
            // Once the list exceeds maxCount, maxCount files are present, so the add tile is
            // removed; with maxCount 3 that happens at 3 files plus the tile.
            if (list.size() > maxCount) {
                list.remove(optionAdd);
            }
            // Type 0 updates neither list, so the lists from earlier results are sent as they
            // were.
            if (mLoadFilesListener != null&&list.size()>0) {
                if (fileType == 1) {//上传文件
                    Log.i("xxx","图片"+fileType);
                    imageFiles = getSelectedFileList();
                }else if (fileType==2){
                    Log.i("xxx","视频"+fileType);
                    videoFiles = getSelectedFileList();
                }
                // The grid is refreshed only when the listener invokes the passed callback.
                mLoadFilesListener.upLoadFiles(imageFiles, videoFiles, () -> adapter.notifyDataSetChanged());
            }
        }
    }

    public void setmLoadFilesListener(upLoadFilesListener loadFilesListener) {
        mLoadFilesListener = loadFilesListener;
    }

    private class DataImageProvider extends ItemViewBinder<DataImage, BaseViewHolder> {

        @Override
        protected BaseViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new BaseViewHolder<>(layoutInflater.inflate(R.layout.layout_data_img, viewGroup, false));
        }

        @Override
        protected void onBindViewHolder(final BaseViewHolder holder, final DataImage dataImage) {
            ImageView imageView = holder.getImageView(R.id.iv_data);
            ImageView iv_delete = holder.getImageView(R.id.iv_delete);
            Glide.with(holder.getContext()).load(dataImage.dataPath).into(imageView);
            // Deleting removes the entry, reports its current path to the listener and restores
            // the add tile at the end if it was removed.
            iv_delete.setOnClickListener(v -> {
                list.remove(dataImage);
                if(mLoadFilesListener!=null){
                    mLoadFilesListener.delete(dataImage.dataPath);
                }

                if (!list.contains(optionAdd)) {
                    list.add(optionAdd);
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    private class OptionAddProvider extends ItemViewBinder<OptionAdd, BaseViewHolder> {

        @Override
        protected BaseViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.ic_add_pic);
            // The tile's fixed square size comes from the 105dp itemSize, which the XML
            // constructor computes.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
            return new BaseViewHolder<>(imageView);
        }

        @Override
        protected void onBindViewHolder(BaseViewHolder holder, OptionAdd optionAdd) {
            holder.itemView.setOnClickListener(v -> {
                // The remaining slots are maxCount minus the chosen files; with maxCount 10 and 4
                // files plus the tile, the list has 5 entries, so 6 slots remain.
                int maxSelectable = maxCount - list.size() + 1;
                if (maxSelectable <= 0) return;
                // The context must be a FragmentActivity for RxPermissions.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getContext());
                // Captures go to private storage through the app's "<package>.provider" authority.
                final CaptureStrategy captureStrategy = new CaptureStrategy(false, AppUtil.getAppPackageName(TRSApp.app()) + ".provider");
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                rxPermissions.request(permissions)
                        .subscribe(granted -> {
                            // granted is true only when both storage and camera permissions are
                            // granted.
                            if (granted) {
                                doCreator(captureStrategy, maxSelectable);
                            } else {
                                ToastUtils.showLong("没有权限，请打开存储权限");
                            }
                        }, throwable -> {
                            // A permission error is shown in the Gloading failure state with its
                            // message.
                            FileSelectorView.this.holder.withData(throwable.getMessage());
                            FileSelectorView.this.holder.showLoadFailed();
                        });
            });
        }
    }

    /**
     * 图片加载
     */
    public static class Glide4Engine implements ImageEngine {

        @Override
        public void loadThumbnail(@NonNull Context context, int resize, @NonNull Drawable placeholder, @NonNull ImageView imageView, @NonNull Uri uri) {
            Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(resize, resize)
                            .placeholder(placeholder)
                            .centerCrop())
                    .into(imageView);
        }

        @Override
        public void loadGifThumbnail(@NonNull Context context, int resize, @NonNull Drawable placeholder, @NonNull ImageView imageView, @NonNull Uri uri) {
            // GIF thumbnails load as static bitmaps, while loadGifImage below plays them.
            Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(resize, resize)
                            .placeholder(placeholder)
                            .centerCrop())
                    .into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, int resizeX, int resizeY, @NonNull ImageView imageView, @NonNull Uri uri) {
            Glide.with(context)
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(resizeX, resizeY)
                            .priority(Priority.HIGH)
                            .fitCenter())
                    .into(imageView);
        }

        @Override
        public void loadGifImage(@NonNull Context context, int resizeX, int resizeY, @NonNull ImageView imageView, @NonNull Uri uri) {
            Glide.with(context)
                    .asGif()
                    .load(uri)
                    .apply(new RequestOptions()
                            .override(resizeX, resizeY)
                            .priority(Priority.HIGH)
                            .fitCenter())
                    .into(imageView);
        }

        @Override
        public boolean supportAnimatedGif() {
            return true;
        }
    }

    /**
     * Marks the add tile in the list; one shared instance is used, so remove and contains find it.
     */
    static class OptionAdd {
    }

    /**
     * dataPath is mutable because compression swaps in the compressed file's path.
     */
    static class DataImage {
        DataImage(String dataPath) {
            this.dataPath = dataPath;
        }

        String dataPath;
    }

    static class DataVideo extends DataImage {
        public DataVideo(String dataPath) {
            super(dataPath);
        }
    }

    public interface upLoadFilesListener {
        /**
         * Receives the current image and video path lists and a callback that refreshes the grid
         * when invoked.
         */
        void upLoadFiles(List<String> imageList, List<String> videoList, upLoadFilesSuccess success);
        void delete(String url);
    }
    /**
     * Stores the callback in mSuccess.
     */
    public void isUpLoadFilesSuccess(upLoadFilesSuccess filesSuccess){
        mSuccess = filesSuccess;
    }
    public interface upLoadFilesSuccess{
        void isSuccess();
    }
}
