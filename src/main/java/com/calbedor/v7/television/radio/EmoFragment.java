/*
 * Shows the chat room's face panel as a seven-column grid built in code, with no layout file. The
 * grid's list is a copy of FaceManager's faces taken when the view is created, plus one delete
 * cell at the end. FaceAdapter tells face cells from the delete cell by position and sends each
 * tap to the listener set through setListener. Only onEmojiClick and onEmojiDelete are called from
 * the grid. With no listener, taps do nothing.
 */
package com.calbedor.v7.television.radio;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.v7.television.emo.Emoji;
import com.calbedor.v7.television.emo.FaceManager;

import java.util.List;

/**
 * The face panel under the chat room's text box: a grid of the faces FaceManager has loaded and,
 * last, a delete key. A tap on a face or on the key goes to the listener, which edits the text.
 */
public class EmoFragment extends Fragment {
    /**
     * Faces per row; with 20 faces the grid has 21 cells, which is 3 full rows with the delete key
     * as the last cell of the third.
     */
    private static final int COLUMNS = 7;

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        void onCustomFaceClick(int type, Emoji emoji);
    }

    /**
     * The click lambdas read this field at tap time, so a listener set after the grid is built
     * still gets the taps; null means taps are dropped.
     */
    private OnEmojiClickListener listener;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        // FaceManager returns a fresh copy of its faces, so faces loaded after this point appear
        // only when the view is made again.
        recyclerView.setAdapter(new FaceAdapter(FaceManager.getEmojiList()));
        return recyclerView;
    }

    private class FaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_FACE = 0;
        private static final int TYPE_DELETE = 1;
        private final List<Emoji> faces;

        FaceAdapter(List<Emoji> faces) {
            this.faces = faces;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 to size-1 are faces and position size is the delete key, e.g. position
            // 20 with 20 faces.
            return position < faces.size() ? TYPE_FACE : TYPE_DELETE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The cell height is 44dp in pixels; the width comes from the grid's column share.
            int cell = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, parent.getResources().getDisplayMetrics());
            View view;
            if (viewType == TYPE_FACE) {
                ImageView imageView = new ImageView(parent.getContext());
                // A fifth of the cell on each side, e.g. a 132px cell (3x density) gets 26px
                // padding, leaving 80px for the picture.
                int padding = cell / 5;
                imageView.setPadding(padding, padding, padding, padding);
                view = imageView;
            } else {
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setText("删除");
                view = textView;
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the plain
            // view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The click listener is set again on every bind, so a recycled cell always sends the
            // face now at its position.
            if (getItemViewType(position) == TYPE_FACE) {
                Emoji emoji = faces.get(position);
                ((ImageView) holder.itemView).setImageBitmap(emoji.getIcon());
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) listener.onEmojiClick(emoji);
                });
            } else {
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) listener.onEmojiDelete();
                });
            }
        }

        @Override
        public int getItemCount() {
            // One cell more than the faces for the delete key; with no faces loaded, only the
            // delete key shows.
            return faces.size() + 1;
        }
    }
}
