/*
 * Shows the pictures from the "pic" extra as ViewPager pages with a dot indicator, then opens
 * MainActivity. onCreate builds one ImageView page and one grey dot per URL. After layout it
 * measures the gap between the first two dots, and the page listener slides the highlight dot by
 * that gap. The next button or skip label, whichever is visible, calls startIntent, and the button
 * shows only on the last page. Back presses are consumed.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Splash2Activity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    @Bind(R.id.in_viewpager)
    ViewPager in_viewpager;
    @Bind(R.id.bt_next)
    Button bt_next;
    @Bind(R.id.in_ll)
    LinearLayout mIn_ll;
    @Bind(R.id.iv_light_dots)
    ImageView iv_light_dots; //底部高亮点

    /**
     * Must be non-null, since onCreate reads its size at once.
     */
    List<String> pic;
    /**
     * Created before imageList exists; it is attached only after imageList is filled, because
     * getCount reads that list.
     */
    private MyPagerAdapter mPagerAdapter = new MyPagerAdapter();
    private ArrayList<ImageView> imageList; //图片集合
    private int mDistance;  //亮点移动距离 = 第二个小灰点left值 - 第一个小灰点left值
    /**
     * Holds only the last dot created; all dots live in mIn_ll.
     */
    private ImageView mOne_dot;

    @Bind(R.id.tv_number)
    TextView tv_number;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        pic = getIntent().getStringArrayListExtra("pic");
        ButterKnife.bind(this);
        // Placeholder and error both use R.mipmap.zhan, so a slow or failed load shows that image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.zhan)
                .error(R.mipmap.zhan);
        //设置图片
        imageList = new ArrayList<ImageView>();
        //创建小圆点
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 40, 0); //设置小圆点边距
        // With a single picture the indicator is hidden and bt_next is shown from the start.
        if (pic.size() == 1) {
            mIn_ll.setVisibility(View.GONE);
            iv_light_dots.setVisibility(View.GONE);
            bt_next.setVisibility(View.VISIBLE);
        } else {
            mIn_ll.setVisibility(View.VISIBLE);
            iv_light_dots.setVisibility(View.VISIBLE);
            bt_next.setVisibility(View.GONE);
        }
        for (int i = 0; i < pic.size(); i++) {
            ImageView view = new ImageView(Splash2Activity.this);
            // Glide fills the view asynchronously; FIT_XY stretches the image to the page.
            Glide.with(this).load(pic.get(i)).apply(options).into(view);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            //创建底部指示器（小白点）
            mOne_dot = new ImageView(Splash2Activity.this);
            mOne_dot.setImageResource(R.mipmap.huadian_2);
            // Dots are added in page order, so dot i matches page i.
            mIn_ll.addView(mOne_dot, params);  //添加到容器
            imageList.add(view);
        }
        //设置ViewPager
        in_viewpager.setOnPageChangeListener(new PageChangeListener());
        in_viewpager.setAdapter(mPagerAdapter);
        //动态获取小圆点的距离
        //该方法在视图树绘制结束后执行   layout->measure->draw 最后绘制到视图树上 完成后回调此方法
        iv_light_dots.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The gap needs two dots; with one picture the listener stays registered and
                // mDistance stays 0, which keeps the highlight at margin 0.
                if (pic.size() > 1) {
                    mDistance = mIn_ll.getChildAt(1).getLeft() - mIn_ll.getChildAt(0).getLeft();  //获取2个圆点左边的距离
                    //移除监听
                    iv_light_dots.getViewTreeObserver().removeGlobalOnLayoutListener(this); //获取完距离后移除监听
                }
            }
        });

    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        //页面滚动时候执行
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { //滚动效果是 检测到的手指距离
            // Example: mDistance 60, position 1 and offset 0.5 give 90, halfway between the second
            // and third dots.
            float leftMargin = mDistance * (position + positionOffset);   //总距离 = 每次偏移距离 * （当前图片的位置 + 位置偏移）
            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) iv_light_dots.getLayoutParams();
            parms.leftMargin = (int) leftMargin;
            iv_light_dots.setLayoutParams(parms);

            // Example: with 3 images, position 2 shows bt_next and hides the skip label; while
            // swiping from page 1 the position stays 1, so the button stays hidden until page 2 is
            // reached.
            if (position + 1 == imageList.size()) {
                bt_next.setVisibility(View.VISIBLE);
                tv_number.setVisibility(View.GONE);
            } else {
                bt_next.setVisibility(View.GONE);
                tv_number.setVisibility(View.VISIBLE);
            }
        }

        //某个页面被选中时候执行
        @Override
        public void onPageSelected(int position) {  //滚动效果是 图片对齐屏幕位置

            setIndiatecaterIndex(position);

        }

        //ViewPager 滚动状态 发生改变的时候执行
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 设置  底部高亮点偏移
     *
     * @param position 当前页面位置
     */
    private void setIndiatecaterIndex(int position) {
        //高亮点移动距离
        float leftMargin = mDistance * position;
        // Snaps the highlight to a whole multiple of mDistance and repeats the button switch from
        // onPageScrolled, so the state matches the selected page.
        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) iv_light_dots.getLayoutParams();
        parms.leftMargin = (int) leftMargin;
        iv_light_dots.setLayoutParams(parms);

        if (position + 1 == imageList.size()) {
            bt_next.setVisibility(View.VISIBLE);
            tv_number.setVisibility(View.GONE);
        } else {
            bt_next.setVisibility(View.GONE);
            tv_number.setVisibility(View.VISIBLE);
        }

    }

    @Override
    @OnClick({R.id.bt_next,R.id.tv_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                startIntent();
                break;
            case R.id.tv_number:
                startIntent();
                break;
        }

    }

    /**
     * Always lands on MainActivity with vip "1" and finishes, like the no-picture branch of
     * Splash1Activity.
     */
    public void startIntent(){
        Intent intent=new Intent(Splash2Activity.this, MainActivity.class);
        intent.putExtra("vip","1");
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming Back keeps the user on the picture pages until a button is used.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {//监控/拦截/屏蔽返回键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Pages are the ImageViews built in onCreate. Nothing is created here, so instantiateItem only
     * attaches the stored view and returns it as the page key.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageList.get(position));

            return imageList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the index as text, e.g. page 2 gives "2".
            return Integer.toString(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {//对应上面position的object
            // The view is detached but kept in imageList, so the same view can be attached again
            // when the pager comes back to it.
            container.removeView((View) object);  //销毁并移除该view
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, so an identity check matches a page to its view.
            return view == object; //不等于该view就刷新并销毁 相等就不会销毁
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return null;
    }

    /**
     * No requests are made here, so both contract callbacks do nothing.
     */
    @Override
    public void loginFail(String msg, int requestId) {

    }

    @Override
    public void loginSuccess(String result, int requstId) {

    }
}
