/*
 * Shows a countdown as digit images over a background picture that is sized to the full screen
 * width. init() builds the background ImageView, inflates the digit layout with data binding and
 * sizes every part as a fraction of the screen width or of the background height.
 * startCountdownTimer() ticks once a second on the main thread, splits the remaining time into
 * day, hour, minute and second digits, and swaps each digit ImageView to the matching drawable.
 * The running subscription is kept in dis, which the tick handler and destroyDis() both check, so
 * disposing it stops all further updates.
 */
package com.calbedor.nmip.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.CoustomCountdownViewBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class CustomCountdownTimerView extends RelativeLayout {
    CoustomCountdownViewBinding coustomCountdownViewBinding;

    Disposable dis;
    /**
     * Index i holds the drawable for digit i, so a parsed digit 0..9 can index this array
     * directly.
     */
    private static final int []nums={R.drawable.cd_0,R.drawable.cd_1,R.drawable.cd_2,R.drawable.cd_3,R.drawable.cd_4,R.drawable.cd_5,R.drawable.cd_6,R.drawable.cd_7,R.drawable.cd_8,R.drawable.cd_9};
    ImageView back;
    /**
     * numberWidth, numberHeight and topMargin are set in init() and then read by createWHImage(),
     * so they must be assigned before those calls.
     */
    int numberWidth;
    int numberHeight;
    int topMargin;
    int paddingLeft;

    public ImageView getBackImage(){
        return back;
    }

    public CustomCountdownTimerView(Context context) {
        super(context);
        init(context);
    }

    public CustomCountdownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomCountdownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        int sw= ScreenUtils.getScreenWidth();
        Drawable backDrawable=context.getDrawable(R.drawable.cd_back);
        // The height keeps the background image's aspect ratio at screen width, e.g. sw=1080 with
        // a 750x300 drawable gives a ratio of 2.5 and sh=432.
        int sh= (int) ((float) sw/ (new BigDecimal((double) backDrawable.getIntrinsicWidth()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() / (float)backDrawable.getIntrinsicHeight()));
        // Existing layout params are kept; only when there are none is the view given a full-width
        // sw x sh size.
        setLayoutParams(getLayoutParams()==null?new ViewGroup.LayoutParams(sw,sh):getLayoutParams());

        //创建背景
        back=new ImageView(context);
        // FIT_START pins the scaled background to the top-left of its full-width, sh-high box.
        back.setScaleType(ImageView.ScaleType.FIT_START);
        RelativeLayout.LayoutParams backRl=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,sh);
        addView(back,backRl);

        //倒计时数字部分的高度为背景高度6/24
        int numOh=(int) (0.25*sh);
        // Widths scale with screen width and heights with background height, e.g. with sw=1080 and
        // sh=432, numDw=108, numTw=140, iw=29, ih=44, bo=25.
        int numDw=(int) (0.1*sw);
        int numTw=(int) (0.13*sw);
        int iw=(int) (0.027*sw);
        int ih=(int) (0.103*sh);
        int im=(int) (0.09*sh);
        int bo=(int) (0.06*sh);
        numberWidth=(int) (0.03*sw);
        numberHeight=(int) (0.14*sh);
        topMargin=(int) (sh*0.043);
        paddingLeft=(int) (0.018*sw);
        int iwm=(int) (sw*0.007);
        // The layout is inflated without attaching so that it can be added next with
        // bottom-aligned params of its own.
        coustomCountdownViewBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.coustom_countdown_view,this,false);
        // The digit strip is numOh tall plus a bottom band of bo, which the llRoot bottom padding
        // keeps empty.
        RelativeLayout.LayoutParams tr=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (numOh+bo));
        tr.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tr.rightMargin=iw;
        coustomCountdownViewBinding.llRoot.setPadding(0,0,0,bo);
        addView(coustomCountdownViewBinding.getRoot(),tr);
        LinearLayout.LayoutParams p1= (LinearLayout.LayoutParams) coustomCountdownViewBinding.llDays.getLayoutParams();
        p1.width=numTw;
        p1.height=numOh;
        p1.topMargin=topMargin;
        coustomCountdownViewBinding.llDays.setLayoutParams(p1);
        coustomCountdownViewBinding.llDays.setPadding(paddingLeft,0,0,0);
        LinearLayout.LayoutParams p2= (LinearLayout.LayoutParams) coustomCountdownViewBinding.ivD.getLayoutParams();
        p2.width=iw;
        p2.height=ih;
        p2.bottomMargin=im;
        p2.rightMargin=iwm;
        coustomCountdownViewBinding.ivD.setLayoutParams(p2);
        LinearLayout.LayoutParams p3= (LinearLayout.LayoutParams) coustomCountdownViewBinding.llH.getLayoutParams();
        p3.width=numDw;
        p3.height=numOh;
        p3.topMargin=topMargin;
        coustomCountdownViewBinding.llH.setLayoutParams(p3);
        coustomCountdownViewBinding.llH.setPadding(paddingLeft,0,0,0);
        LinearLayout.LayoutParams p4= (LinearLayout.LayoutParams) coustomCountdownViewBinding.ivH.getLayoutParams();
        p4.width=iw;
        p4.height=ih;
        p4.bottomMargin=im;
        p4.rightMargin=iwm;
        coustomCountdownViewBinding.ivH.setLayoutParams(p4);
        LinearLayout.LayoutParams p5= (LinearLayout.LayoutParams) coustomCountdownViewBinding.llM.getLayoutParams();
        p5.width=numDw;
        p5.height=numOh;
        p5.topMargin=topMargin;
        coustomCountdownViewBinding.llM.setLayoutParams(p5);
        coustomCountdownViewBinding.llM.setPadding(paddingLeft,0,0,0);
        LinearLayout.LayoutParams p6= (LinearLayout.LayoutParams) coustomCountdownViewBinding.ivM.getLayoutParams();
        p6.width=iw;
        p6.height=ih;
        p6.bottomMargin=im;
        p6.rightMargin=iwm;
        coustomCountdownViewBinding.ivM.setLayoutParams(p2);
        LinearLayout.LayoutParams p7= (LinearLayout.LayoutParams) coustomCountdownViewBinding.llS.getLayoutParams();
        p7.width=numDw;
        p7.height=numOh;
        p7.topMargin=topMargin;
        coustomCountdownViewBinding.llS.setLayoutParams(p7);
        coustomCountdownViewBinding.llS.setPadding(paddingLeft,0,0,0);
        LinearLayout.LayoutParams p8= (LinearLayout.LayoutParams) coustomCountdownViewBinding.ivS.getLayoutParams();
        p8.width=iw;
        p8.height=ih;
        p8.bottomMargin=im;
        coustomCountdownViewBinding.ivS.setLayoutParams(p8);
        // Every single-digit image gets the same fixed numberWidth x numberHeight size.
        createWHImage(coustomCountdownViewBinding.ivS2);createWHImage(coustomCountdownViewBinding.ivS1);
        createWHImage(coustomCountdownViewBinding.ivM1);createWHImage(coustomCountdownViewBinding.ivM2);
        createWHImage(coustomCountdownViewBinding.ivH1);createWHImage(coustomCountdownViewBinding.ivH2);
        createWHImage(coustomCountdownViewBinding.ivD1);createWHImage(coustomCountdownViewBinding.ivD2);
        createWHImage(coustomCountdownViewBinding.ivD3);
    }

    public Disposable getDis() {
        return dis;
    }

    public void setDis(Disposable dis) {
        this.dis = dis;
    }

    /**
     * After this, dis is null, so any tick still queued on the main thread fails the first check
     * in the handler and draws nothing.
     */
    public void destroyDis(){
        if(dis!=null&&!dis.isDisposed()) {
            dis.dispose();
        }
        dis=null;
    }

    /**
     * interval emits 0,1,2,… with the first value after one second, and take(1+second) lets
     * through second+1 values. For example, second=5 emits aLong=0..5 over six seconds and shows 5
     * down to 0. The returned Disposable is also stored in dis.
     */
    public Disposable startCountdownTimer(long second){
        dis = Observable.interval(1, TimeUnit.SECONDS)
                .take(1+second)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    // A tick that arrives after dis has been disposed or cleared is dropped.
                    if(dis==null||dis.isDisposed())
                        return;
                    else {
                        // While the view is not shown, the digits are left as they are, but the
                        // count keeps running because c comes from aLong rather than from the
                        // previous tick.
                        if (!isShown())
                            return;
                    }
                    if(coustomCountdownViewBinding==null)
                        return;
                    // c is the number of seconds still left. It is multiplied by 1000 because
                    // getDays receives milliseconds.
                    long c=second-aLong;
                    String sb=getUnitNow(TimeFormatUtil.getDays(c*1000));
                    Log.e(CustomCountdownTimerView.class.getSimpleName(), "sb=" + sb);
                    // The digits are read from the end of the string, so the rightmost character
                    // is the units of the seconds, and each further step to the left moves one
                    // digit up through seconds, minutes, hours and days.
                    int s2=Integer.parseInt(sb.substring(sb.length()-1));
                    if(s2>=0 && s2<=9)
                        coustomCountdownViewBinding.ivS2.setImageResource(nums[s2]);
                    int s1=Integer.parseInt(sb.substring(sb.length()-2,sb.length()-1));
                    if(s1>=0 && s1<=9)
                        coustomCountdownViewBinding.ivS1.setImageResource(nums[s1]);
                    int m2=Integer.parseInt(sb.substring(sb.length()-3,sb.length()-2));
                    if(m2>=0 && m2<=9)
                        coustomCountdownViewBinding.ivM2.setImageResource(nums[m2]);
                    int m1=Integer.parseInt(sb.substring(sb.length()-4,sb.length()-3));
                    if(m1>=0 && m1<=9)
                        coustomCountdownViewBinding.ivM1.setImageResource(nums[m1]);
                    int h2=Integer.parseInt(sb.substring(sb.length()-5, sb.length()-4));
                    if(h2>=0 && h2<=9)
                        coustomCountdownViewBinding.ivH2.setImageResource(nums[h2]);
                    int h1=Integer.parseInt(sb.substring(sb.length()-6, sb.length()-5));
                    if(h1>=0 && h1<=9)
                        coustomCountdownViewBinding.ivH1.setImageResource(nums[h1]);
                    int d3=Integer.parseInt(sb.substring(sb.length()-7, sb.length()-6));//个位
                    int d2=Integer.parseInt(sb.substring(sb.length()-8, sb.length()-7));//十位
                    int d1=Integer.parseInt(sb.substring(sb.length()-9, sb.length()-8));//百位
                    // When all three day digits are zero, the day block and its separator image
                    // are removed from layout rather than showing 000.
                    if(d1==0&&d2==0&&d3==0){
                        coustomCountdownViewBinding.llDays.setVisibility(GONE);
                        coustomCountdownViewBinding.ivD.setVisibility(GONE);
                    }else {
                        coustomCountdownViewBinding.llDays.setVisibility(VISIBLE);
                        coustomCountdownViewBinding.ivD.setVisibility(VISIBLE);
                        if(d3>=0 && d3<=9)
                            coustomCountdownViewBinding.ivD3.setImageResource(nums[d3]);
                        if(d2>=0 && d2<=9)
                            coustomCountdownViewBinding.ivD2.setImageResource(nums[d2]);
                        if(d1>=0 && d1<=9)
                            coustomCountdownViewBinding.ivD1.setImageResource(nums[d1]);
                    }

                    Log.e(CustomCountdownTimerView.class.getSimpleName(), "m1=" + m1 + "m2=" + m2 + "s1=" + s1 + "s2=" + s2);
                }, Throwable::printStackTrace);
        return dis;
    }

    /**
     * Puts every digit image back to 0 and hides the day block, which is the same state as the
     * final tick of a countdown.
     */
    public void set0(){
        coustomCountdownViewBinding.ivS2.setImageResource(nums[0]);
        coustomCountdownViewBinding.ivS1.setImageResource(nums[0]);
        coustomCountdownViewBinding.ivM2.setImageResource(nums[0]);
        coustomCountdownViewBinding.ivM1.setImageResource(nums[0]);
        coustomCountdownViewBinding.ivH2.setImageResource(nums[0]);
        coustomCountdownViewBinding.ivH1.setImageResource(nums[0]);
        coustomCountdownViewBinding.llDays.setVisibility(GONE);
        coustomCountdownViewBinding.ivD.setVisibility(GONE);
        coustomCountdownViewBinding.ivD3.setImageResource(nums[0]);
        coustomCountdownViewBinding.ivD2.setImageResource(nums[0]);
        coustomCountdownViewBinding.ivD1.setImageResource(nums[0]);
    }

    /**
     * Builds a fixed-width digit string: the first field is padded to 3 digits and the other three
     * to 2 digits each. For example, ((5,3),(7,9)) gives "005030709". A first field of 1000 or
     * more is appended in full, which makes the string longer than 9 characters.
     */
    private String getUnitNow(Pair<Pair<Long,Long>, Pair<Long, Long> > diff){
        StringBuilder sb = new StringBuilder();
        if (diff.first.first < 10) {
            sb.append("00");
            sb.append(diff.first.first);
        } else if (diff.first.first < 100) {
            sb.append("0");
            sb.append(diff.first.first);
        } else {
            sb.append(diff.first.first);
        }
        if (diff.first.second < 10) {
            sb.append("0");
            sb.append(diff.first.second);
        } else {
            sb.append(diff.first.second);
        }
        if (diff.second.first < 10) {
            sb.append("0");
            sb.append(diff.second.first);
        } else {
            sb.append(diff.second.first);
        }
        if (diff.second.second < 10) {
            sb.append("0");
            sb.append(diff.second.second);
        } else {
            sb.append(diff.second.second);
        }
        return sb.toString();
    }
    /**
     * The new params replace whatever size the inflated layout gave the image.
     */
    private void createWHImage(ImageView imageView){
        LinearLayout.LayoutParams linearLayout=new LinearLayout.LayoutParams(numberWidth,numberHeight);
        linearLayout.topMargin=topMargin;
        imageView.setLayoutParams(linearLayout);
    }
}
