/*
 * Renders a news item as a dated card with a grid of thumbnails. The release time becomes a
 * Chinese month name and a zero-padded day, and the title and author fill text views. A nested
 * RecyclerView shows the image URLs, using a fresh ItemAdapter on each bind that is sized from the
 * image count and given both the thumbnails and the original images. Tapping a cell opens
 * TRSImageBrowserActivity on the originals. Tapping elsewhere on the card goes through the general
 * news click handler.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ProviderNewsNineRectBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSImage;
import com.calbedor.nmip.common.ui.base.TRSImageBrowserActivity;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.util.ClickCheckUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TRSNewsNineRectProvider extends NewsBaseItemViewBinder<ProviderNewsNineRectBinding> {

  /**
   * This static list holds one empty string. It is substituted for missing image URLs so the grid
   * still has one cell.
   */
  static ArrayList<String> emptyList ;
  static{
    emptyList = new ArrayList<>();
    emptyList.add("");
  };

  @Override
  protected ProviderNewsNineRectBinding getBinding(LayoutInflater inflater, ViewGroup container) {
    return ProviderNewsNineRectBinding.inflate(inflater, container, false);
  }

  @Override
  protected void binding(ProviderNewsNineRectBinding binding, Object data) {
    super.binding(binding, data);
    NewsItem newsItem = (NewsItem) data;
    // Calendar.getInstance uses the device's default time zone, so the month and day shown follow
    // that zone.
    Calendar instance = Calendar.getInstance(Locale.CHINESE);
    instance.setTimeInMillis(newsItem.getDocRelTime());
    binding.tvMonth.setText(getMonthChinese(instance));
    binding.tvDay.setText(getDay(instance));
    binding.tvTitle.setText(newsItem.getListTitle());
    if(newsItem.getSignatureAuthor() == null){
      // A null author still shows the label, with nothing after it.
      binding.tvAuthor.setText("作者: ");
    }else {
      binding.tvAuthor.setText("作者: " + newsItem.getSignatureAuthor());
    }
    int horizontalMargin = AppUtil.dip2px(binding.getCtx(),5);
    // Replacing a null or empty list writes emptyList into the NewsItem itself. Later reads of
    // getImgUrls then see the one-entry list, so the fixed single-image size below applies.
    if(newsItem.getImgUrls() == null || newsItem.getImgUrls().size() == 0){
      newsItem.setImgUrls(emptyList);
    }
    int imageWidth;
    int imageHeight;
    // 判断当前图片的个数
    if(newsItem.getImgUrls().size() == 1){
      // 直接设置个固定值。能撑开就行。
      imageWidth = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.px_612);
      imageHeight = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.px_408);
    }else{
      // With two or more images, the root is measured at the full screen width so that rvItem
      // reports a width before it is laid out. Three cells per row share that width after three
      // margins are subtracted.
      binding.getRoot().measure(
          View.MeasureSpec.makeMeasureSpec(binding.getCtx().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
          0);
      int measuredWidth = binding.rvItem.getMeasuredWidth();
      imageWidth = (measuredWidth - horizontalMargin * 3) / 3;
      // For example, an rvItem 1080px wide with a 15px margin gives (1080 - 45) / 3 = 345px wide
      // and 345 / 270 * 180 = 230px high, a 3:2 ratio.
      imageHeight = (int) (imageWidth * 1f / 270 *180);
    }

    GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.getRoot().getContext(), 3);

    // Four images use two columns so they form a 2x2 block. Every other count uses three columns,
    // so 5 images fill one row of three and one row of two.
    if(newsItem.getImgUrls().size() == 4){
      gridLayoutManager.setSpanCount(2);
    }else{
      gridLayoutManager.setSpanCount(3);
    }
    ItemAdapter itemAdapter = new ItemAdapter();

    binding.rvItem.setLayoutManager(gridLayoutManager);
    binding.rvItem.setAdapter(itemAdapter);
    // Sizes are set before refreshData, so the cells bound after its notifyDataSetChanged already
    // read the final width, height and margin.
    itemAdapter.setImageSize(imageWidth,imageHeight,horizontalMargin);
    // Original images are matched to thumbnails by position. A cell without an original does
    // nothing when tapped.
    List<String> originalImages = newsItem.getOriginalImages();
    if (originalImages == null) {
      originalImages = new ArrayList<>();
    }
    itemAdapter.refreshData(newsItem.getImgUrls(),originalImages);
    binding.getRoot().setOnClickListener(v->{
      // Taps rejected by ClickCheckUtils, and items flagged disableClick, are dropped before the
      // news is opened.
      if(ClickCheckUtils.isInvalidClick(v)){
        return;
      }
      if (newsItem.isDisableClick()){
        return;
      }
      TRSViewClickUtil.onNewsClick(binding.getRoot().getContext(),newsItem);
    });

  }

  /**
   * Returns a two-digit day of the month; for example, 5 becomes "05".
   */
  private String getDay(Calendar instance) {
    int day = instance.get(Calendar.DAY_OF_MONTH);
    return String.format(Locale.CHINESE,"%02d", day);
  }

  /**
   * Calendar.MONTH is zero-based, so JANUARY is 0. Any value outside the twelve constants yields
   * an empty string.
   */
  private String getMonthChinese(Calendar instance) {
    int month = instance.get(Calendar.MONTH);
    switch (month){
      case Calendar.JANUARY:
        return "一月";
      case Calendar.FEBRUARY:
        return "二月";
      case Calendar.MARCH:
        return "三月";
      case Calendar.APRIL:
        return "四月";
      case Calendar.MAY:
        return "五月";
      case Calendar.JUNE:
        return "六月";
      case Calendar.JULY:
        return "七月";
      case Calendar.AUGUST:
        return "八月";
      case Calendar.SEPTEMBER:
        return "九月";
      case Calendar.OCTOBER:
        return "十月";
      case Calendar.NOVEMBER:
        return "十一月";
      case Calendar.DECEMBER:
        return "十二月";
    }
    return "";
  }

  /**
   * Adapter for the thumbnail grid. It holds the thumbnail URLs, the originals matched to them by
   * position, and the same originals wrapped as TRSImage for the browser.
   */
  private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder>{

    private List<String> mList ;
    private List<String> mOriginalList ;
    private int width;
    private int height;
    private int margin;

    public ItemAdapter() {
      mList = new ArrayList<>();
      mOriginalList = new ArrayList<>();
    }

    /**
     * This list is rebuilt from the originals in refreshData and passed whole to the browser on
     * every cell tap.
     */
    private ArrayList<TRSImage> mTRSImageList = new ArrayList<>();

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nine_rect_img, parent, false);
      return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
      // Every bind overwrites the cell size and the right and bottom margins, so recycled cells
      // take the current image size.
      GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.iv_img.getLayoutParams();
      layoutParams.width = width;
      layoutParams.height = height;
      layoutParams.bottomMargin = margin;
      layoutParams.rightMargin = margin;
      holder.iv_img.setLayoutParams(layoutParams);
      holder.iv_img.requestLayout();
      RequestOptions options = new RequestOptions()
          .placeholder(R.drawable.ic_default_img)
          .error(R.drawable.ic_default_img);
      // The placeholder and the error image are the same default drawable.
      Glide.with(holder.itemView.getContext())
          .applyDefaultRequestOptions(options)
          .load(mList.get(position))
          .into(holder.iv_img);
      // The browser receives the whole originals list, plus the original at this cell's position
      // as the starting image.
      holder.iv_img.setOnClickListener(v -> {
        if (position >= mOriginalList.size()) {
          return;
        }
        Context ctx = holder.iv_img.getContext();
        Intent intent = new Intent(ctx, TRSImageBrowserActivity.class);
        intent.putParcelableArrayListExtra(TRSImageBrowserActivity.IMAGE_BROWSER_LIST, mTRSImageList);
        intent.putExtra(TRSImageBrowserActivity.IMAGE_BROWSER_INIT_SRC, mOriginalList.get(position));
        ctx.startActivity(intent);
      });
    }

    @Override
    public int getItemCount() {
      return mList.size();
    }
    /**
     * Replaces all contents. listTags are the original image URLs, and each is also wrapped as a
     * TRSImage with an empty title before a full data-set refresh.
     */
    public void refreshData(List<String> list,List<String> listTags){
      mList.clear();
      mList.addAll(list);
      mOriginalList.clear();

      mOriginalList.addAll(listTags);
      mTRSImageList.clear();
      for (String url : listTags) {
        TRSImage trsImage = new TRSImage();
        trsImage.url = url;
        trsImage.title = "";
        mTRSImageList.add(trsImage);
      }
      notifyDataSetChanged();
    }

    /**
     * Stores the values that onBindViewHolder reads later. It does not refresh any cells itself.
     */
    public void setImageSize(int w, int h, int margin) {
      width = w;
      height = h;
      this.margin = margin;
    }
  }

  private  class ItemViewHolder extends RecyclerView.ViewHolder{

    private ImageView iv_img ;
    public ItemViewHolder(@NonNull View itemView) {
      super(itemView);
      iv_img = itemView.findViewById(R.id.iv_img);
    }

  }

}
