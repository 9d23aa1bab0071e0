/*
 * Lists the live stream's camera feeds, each row showing a name, a selected background and a
 * preview image. currentDto tracks the selected camera: switching clears its flag, sets the new
 * one and redraws every row.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.glide.GlideApp;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemNativeCamPicBinding;
import com.calbedor.v6.news.ui.impl.nativelive.bean.MemberLivesDTO;

public class NativeLiveMuiltCamAdapter extends BaseQuickAdapter<MemberLivesDTO, BaseDataBindingHolder> {
    private MemberLivesDTO currentDto;

    public MemberLivesDTO getCurrentDto() {
        return currentDto;
    }

    public void setCurrentDto(MemberLivesDTO currentDto) {
        this.currentDto = currentDto;
    }

    public NativeLiveMuiltCamAdapter() {
        super(R.layout.item_native_cam_pic);
    }


    /**
     * The preview uses the capture URL and falls back to the screenshot URL when the capture is
     * null or empty. A row with no data binding is left unbound.
     */
    @Override
    protected void convert(BaseDataBindingHolder holder, MemberLivesDTO memberLivesDTO) {
        ItemNativeCamPicBinding binding = (ItemNativeCamPicBinding) holder.getDataBinding();
        if (binding != null) {
            binding.viewBack.setSelected(memberLivesDTO.isSelect());
            binding.tvNumber.setText(memberLivesDTO.getName());
            String url = TextUtils.isEmpty(memberLivesDTO.getCapture()) ? memberLivesDTO.getScreenshot() : memberLivesDTO.getCapture();
            GlideApp.with(binding.ivPic).load(url).into(binding.ivPic);
        }
    }

    /**
     * currentDto must already be set, because its flag is cleared first. notifyDataSetChanged then
     * rebinds all rows so both background changes show.
     */
    public void changeCurrentViewBack(View view, MemberLivesDTO memberLivesDTO) {
        currentDto.setSelect(false);
        memberLivesDTO.setSelect(true);
        currentDto = memberLivesDTO;
        notifyDataSetChanged();
    }


}
