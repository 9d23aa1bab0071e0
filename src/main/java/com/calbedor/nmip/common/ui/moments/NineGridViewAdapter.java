/*
 * Grid adapter for moment images that shows thumbnails, opens an image browser on tap and, in edit
 * mode, shows delete buttons. mData holds the attachments, and mTRSImageList holds matching
 * browser entries at the same indexes; setData, clearData and the delete handler update both, so
 * the browser list stays aligned with what the grid shows.
 */
package com.calbedor.nmip.common.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.v6.pyq.bean.CommentsAppendixListDTO;

import java.util.ArrayList;
import java.util.List;

public class NineGridViewAdapter extends RecyclerView.Adapter<NineGridViewAdapter.GridViewViewHolder>
{
    Context mContext;
    private List<CommentsAppendixListDTO> mData;
    private boolean isEdit;
    private GridLayoutManager mGridLayoutManager;
    private int dataType = 1;
    private ArrayList<TRSImage> mTRSImageList = new ArrayList<>();

    public int getDataType()
    {
        return dataType;
    }

    public void setDataType(int dataType)
    {
        this.dataType = dataType;
    }

    public NineGridViewAdapter(Context context, boolean isEdit, GridLayoutManager gridLayoutManager)
    {
        mContext = context;
        mData = new ArrayList<>();
        this.isEdit = isEdit;
        this.mGridLayoutManager = gridLayoutManager;
    }

    public void setData(List<CommentsAppendixListDTO> data)
    {
        // Appends to the current items instead of replacing them; call clearData first to replace.
        mData.addAll(data);
        notifyDataSetChanged();

        // Rebuilds the browser list from all of mData, including the items just appended, with
        // empty title and description.
        mTRSImageList.clear();
        for (CommentsAppendixListDTO commentsAppendixListDTO: mData)
        {
            TRSImage mTRSImage = new TRSImage();

            mTRSImage.url = commentsAppendixListDTO.url;
            mTRSImage.des = "";
            mTRSImage.title = "";
            mTRSImage.id = commentsAppendixListDTO.id;
            mTRSImageList.add(mTRSImage);
        }
    }

    public List<CommentsAppendixListDTO> getData()
    {
        return mData;
    }

    public void clearData()
    {
        mData.clear();
        mTRSImageList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (isEdit)
        {
            return new GridViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_moments_pic_multi, parent, false));
        }

        // Outside edit mode, exactly one image uses the single-image layout and any other count
        // uses the multi layout; edit mode always uses the multi layout.
        int layoutId = mData.size() > 0 && mData.size() == 1 ? R.layout.item_moments_pic_single : R.layout.item_moments_pic_multi;
        return new GridViewViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewViewHolder holder, int position)
    {
        holder.img_del.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        if (mData.size() > 1)
        {
            // With more than one image, every cell gets 10dp top padding and every cell except the
            // first of each row of three gets 10dp left padding; for example, positions 0, 3 and 6
            // get no left padding.
            holder.img_pic.setPadding(position % 3 == 0 ? 0 : ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 0, 0);
        }

        // Loads the thumbnail, not the full url, with the same default drawable as placeholder and
        // error image.
        Glide.with(mContext).load(mData.get(position).thumb).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).centerCrop().into(holder.img_pic);

        holder.img_del.setOnClickListener(v ->
        {
            // Removes the entry from both lists so the browser indexes keep matching the grid.
            mData.remove(position);
            mTRSImageList.remove(position);
            notifyDataSetChanged();
        });

        holder.img_pic.setOnClickListener(v ->
        {
            Context context = holder.img_pic.getContext();
            Intent intent = new Intent(context, TRSImageBrowserActivity.class);
            // Sends the whole image list and uses the tapped item's full url as the starting
            // image; the new-task flag lets the activity start from a non-activity context.
            intent.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, mTRSImageList);
            intent.putExtra(TRSImageBrowserActivity.IMAGE_BROWSER_INIT_SRC, mData.get(position).url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    public class GridViewViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView img_pic;
        private ImageView img_del;

        public GridViewViewHolder(View itemView)
        {
            super(itemView);
            img_pic = itemView.findViewById(R.id.grid_pic);
            img_del = itemView.findViewById(R.id.grid_pic_del);
        }
    }
}
