/*
 * Backs a RecyclerView of article comments from a list in which any null entry stands for a footer
 * row. getItemViewType maps null to TYPE_FOOTER, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills in either the comment fields or the footer text. While binding, the
 * footer's TextView is tagged so that setNo_more_comments can find it inside the RecyclerView and
 * change its text in place. A click listener is attached to a comment row only if
 * OnItemClickLitener was already registered when that row was bound.
 */
package com.jallefen.news.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.ArticleComment;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.StringTools;

import java.util.ArrayList;
import java.util.List;

// RecyclerView 没有继承自AdapterView, 使用recyclerViewAdapter 代码得自己实现item 的点击事件
public class ArticleCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



	// footer 代码: 列表中为null的项显示为footer.

	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_FOOTER = 3;
	public static final String COMMENT_RECYCLERVIEW_FOOTER_VIEW_TAG="COMMENT_RECYCLERVIEW_FOOTER_VIEW_TAG";
	public static final String TEXT_FOOTER_VIEW_LOADINGMORE="正在加载更多...";
	public static final String TEXT_FOOTER_VIEW_NOMORE="暂无更多";
	/**
	 * Read by onBindViewHolder to pick the footer text. Changing it through setNo_more_comments
	 * also rewrites a footer that is already on screen.
	 */
	private boolean no_more_comments=false;
	private int item_normal_layout, item_footer_layout;
	private Context context; // 所在的activity
	private RecyclerView commentRecyclerView;
	private LayoutInflater mLayoutInflater;
	/**
	 * Stored as the caller passed it, not copied, so entries the caller adds or removes show up
	 * here once the adapter is notified.
	 */
	private List<ArticleComment> commentList; // 与Recyclerview 绑定的数据
	private OnItemClickLitener mOnItemClickLitener;

	public boolean isNo_more_comments() {
		return no_more_comments;
	}

	public void setNo_more_comments(boolean no_more_comments) {
		this.no_more_comments = no_more_comments;

		// If the footer row is not attached, findViewWithTag returns null and nothing changes
		// here. The flag set above still makes the next footer bind show the no-more text. Any
		// exception, for example from a null RecyclerView, is only logged.
		try {
			View footerview = commentRecyclerView
					.findViewWithTag(COMMENT_RECYCLERVIEW_FOOTER_VIEW_TAG);
			if (footerview != null && footerview instanceof TextView) {

				TextView tv_footerview = (TextView) footerview;
				tv_footerview.setText(TEXT_FOOTER_VIEW_NOMORE);

			}
		} catch (Exception e) {
			MyExceptionUtil.exceptionPrintStackTrack(e);
		}
	}

	/**
	 * 考虑万一 传来的列表是null就使用新建的空列表来替代
	 * 
	 * @param context
	 * @param rv
	 * @param comments
	 * @param item_normal_article
	 * @param item_footer_article
	 */
	public ArticleCommentAdapter(Context context, RecyclerView rv,
			List<ArticleComment> comments, int item_normal_article,
			int item_footer_article) {
		this.context = context;
		commentRecyclerView = rv;
		item_normal_layout = item_normal_article; // 一般的dataview
		item_footer_layout = item_footer_article; // 在上拉到底时,加载的view
		// A null list becomes an empty one, so getItemCount and getItemViewType work on a real
		// list from the start.
		if (comments == null) {
			commentList = new ArrayList<ArticleComment>();
		} else {
			commentList = comments;
		}

		mLayoutInflater = LayoutInflater.from(context);
	}

	/**
	 * 重设集合的 数据, 并且更新界面
	 * 
	 * @param comments
	 */
	public void resetCommentList(List<ArticleComment> comments) {
		if (comments == null) {
			commentList = new ArrayList<ArticleComment>();
		} else {
			commentList = comments;
		}
		// A full refresh, so every visible row is bound again against the new list.
		notifyDataSetChanged();
	}

	/**
	 * 将新列表的数据直接加入原有的列表.
	 * 
	 * @param commentListF
	 */
	public void addAndUpdateCommentList(List<ArticleComment> commentListF) {

		// An empty batch skips both the append and the refresh. New comments go after whatever
		// entries the list already holds.
		if (commentList != null && commentListF.size() != 0) {
			commentList.addAll(commentListF);
			 
				notifyDataSetChanged(); // 这句是关键.
			  
		}
	}



	/**
	 * 评论项的 viewholder
	 */
	class ItemCommentViewHolder extends RecyclerView.ViewHolder {
		// 与item_comment相对应
		public SimpleDraweeView img_item_comment_portrait;
		public TextView tv_item_comment_username;
		public TextView tv_item_comment_addtime;
		public TextView tv_item_comment_content;

		public ItemCommentViewHolder(View itemView) {
			super(itemView);
			// 与item_comment相对应
			img_item_comment_portrait = itemView
					.findViewById(R.id.img_item_comment_portrait);
			tv_item_comment_username = itemView
					.findViewById(R.id.tv_item_comment_username);
			tv_item_comment_addtime = itemView
					.findViewById(R.id.tv_item_comment_addtime);
			tv_item_comment_content = itemView
					.findViewById(R.id.tv_item_comment_content);
		}
	}

	/**
	 * 底部的footer
	 */
	class FooterViewHolder extends RecyclerView.ViewHolder {
		public TextView tv_item_comment_footer;

		public FooterViewHolder(View itemView) {
			super(itemView);
			tv_item_comment_footer = itemView
					.findViewById(R.id.tv_item_comment_footer);
		}
	}

	/**
	 * 按viewType 创建对应布局的viewholder
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// 跟普通的adapter 不同,onCreateView 函数不再返回一个View 而是返回一个ViewHolder

		RecyclerView.ViewHolder vHolder;

		// viewType comes from getItemViewType. Every value other than TYPE_FOOTER, including
		// TYPE_NORMAL, gets the comment layout.
		switch (viewType) {

		case TYPE_FOOTER:
			// attachToRoot is false because RecyclerView attaches the row itself; parent only
			// supplies the layout params.
			View footer_normal = mLayoutInflater.inflate(item_footer_layout,
					parent, false);
			vHolder = new FooterViewHolder(footer_normal);
			break;

		default:
			View item_normal = mLayoutInflater.inflate(item_normal_layout,
					parent, false);
			vHolder = new ItemCommentViewHolder(item_normal);

		}

		return vHolder;
	}

	/**
	 * 把position对应的数据填充到viewholder的视图中.
	 */
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder,
			int position) {

		try {
			// 是底部信息的holder
			if (holder instanceof FooterViewHolder) {
				// The footer text is chosen from the flag on every bind, so a recycled footer
				// always shows the current state. The tag set below is what setNo_more_comments
				// searches for.
				if(no_more_comments){
					((FooterViewHolder) holder).tv_item_comment_footer.setText(TEXT_FOOTER_VIEW_NOMORE);
				}else{
					((FooterViewHolder) holder).tv_item_comment_footer.setText(TEXT_FOOTER_VIEW_LOADINGMORE);
				}

				((FooterViewHolder) holder).tv_item_comment_footer.setTag(COMMENT_RECYCLERVIEW_FOOTER_VIEW_TAG); // 设置tag标记类型 便于setNo_more_comments函数
			} else {
				// 是评论信息的holder
				final ArticleComment articleComment = commentList.get(position);

				 // Only non-null entries reach this branch, because a null entry produced a
				 // FooterViewHolder through getItemViewType.
				 if (holder instanceof ItemCommentViewHolder) {

					// 填充布局
					ItemCommentViewHolder newholder = (ItemCommentViewHolder) holder;
					 
					newholder.tv_item_comment_username.setText(articleComment.getUsername());
					newholder.tv_item_comment_addtime.setText(articleComment.getAddtime());
					newholder.tv_item_comment_content.setText(articleComment.getContent());

					Uri portrait_uri;


					if (StringTools.strIsNull(articleComment.getUserAvatar())) {
						// 没有头像时使用默认头像资源
						portrait_uri = Uri.parse("res:///" + R.drawable.ic_default_avator);

					} else {
						portrait_uri = Uri.parse(articleComment.getUserAvatar());

					}

					newholder.img_item_comment_portrait
							.setImageURI(portrait_uri);

					if (mOnItemClickLitener != null) {
						holder.itemView.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								// The position is read when the click happens, not captured at
								// bind time, so a row that has shifted since binding reports where
								// it sits now.
								int pos = holder.getLayoutPosition();
								mOnItemClickLitener.onItemClick(pos);

							}
						});
					}

				}
			}
		} catch (Exception e) {
			// Any exception during binding is logged and swallowed. The row keeps whatever fields
			// were set before the failure.
			MyExceptionUtil.exceptionPrintStackTrack(e);

		}
	}

	/**
	 * 实现recyclerView使用的新的成员函数，这里数据的判断标准是看当前的数据为空不是 用以区分两种布局的使用条件.
	 */
	@Override
	public int getItemViewType(int position) {
		// 为null的项就是footerView
		ArticleComment articleComment = commentList.get(position);

		// Example: a list [c1, c2, null] gives NORMAL, NORMAL, FOOTER, so the footer is the third
		// row.
		return articleComment == null ? TYPE_FOOTER : TYPE_NORMAL;
	}

	/**
	 * 返回列表的项数
	 */
	@Override
	public int getItemCount() {

		// After the constructor commentList is never null; the guard returns 0 in that case
		// anyway.
		return commentList != null ? commentList.size() : 0;
	}

	/**
	 * 以下代码用于实现 recycleview的点击事件.
	 */
	public interface OnItemClickLitener {
		void onItemClick(int position);
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		// Rows that were bound before this call have no click listener until they are bound again.
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

}
