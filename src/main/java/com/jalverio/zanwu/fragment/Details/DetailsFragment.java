/*
 * Shows a swipeable gallery of images from a list of URLs, with a "current/total" counter.
 * newInstance puts the list into the arguments and onCreate reads it back. onCreateView builds one
 * ImageView per URL, loads each with Glide, and sets the PagerAdapter, which uses those prebuilt
 * views as its pages. The page listener rewrites the counter whenever the selected page changes.
 */
package com.jalverio.zanwu.fragment.Details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.base.Basefragment;
import com.jalverio.zanwu.base.interfaces.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailsFragment extends Basefragment {
    private static final String PARAM = "param";
    @Bind(R.id.vip_anfi_functions)
    ViewPager vip_anfi_functions;
    @Bind(R.id.indicator)
    TextView indicator;
    View view;
    private MyPagerAdapter mPagerAdapter = new MyPagerAdapter();
    private ArrayList<ImageView> imageList;
    List<String> pic;

    /**
     * The list must really be an ArrayList, because it is cast to one for the Bundle; keeping it
     * in the arguments lets a recreated fragment read it again in onCreate.
     */
    public static Fragment newInstance(List<String> pic) {
        DetailsFragment managerActivity = new DetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PARAM, (ArrayList<String>) pic);
        managerActivity.setArguments(bundle);
        return managerActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This expects the arguments set by newInstance; a fragment made with the plain
        // constructor has none here.
        Bundle bundle = getArguments();
        pic = bundle.getStringArrayList(PARAM);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_details_img, null);
        ButterKnife.bind(this,view);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.shouye_rexiaoshangpin)
                .error(R.mipmap.shouye_rexiaoshangpin);
        imageList = new ArrayList<>();
        // With a null or empty list, no adapter is set and the counter keeps its layout text.
        if (pic!=null&& pic.size()>0){
            for (int i = 0; i < pic.size(); i++) {
                ImageView imageView=new ImageView(getContext());
                // Each URL gets the literal suffix "!webp" before loading. The image skips Glide's
                // memory cache but is kept in the disk cache, and the same drawable serves as both
                // placeholder and error image.
                Glide.with(view).load(pic.get(i)+"!webp").dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions).into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageList.add(imageView);
            }
            vip_anfi_functions.setOnPageChangeListener(new PageChangeListener());
            vip_anfi_functions.setAdapter(mPagerAdapter);
            // onPageSelected does not fire for the page shown first, so the counter starts here at
            // 1 of the total.
            indicator.setText("1" +"/" +imageList.size());
        }

        return view;
    }

    private void setIndiatecaterIndex(int index) {
        System.out.println("ffffffffffff"+index+"1/"+imageList.size());
        // Positions are zero-based, so position 2 among 5 images shows "3/5".
        indicator.setText((index + 1) +"/" +imageList.size());
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            setIndiatecaterIndex(position);
        }
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return  imageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are the prebuilt ImageViews themselves, so the same view is added back each
            // time its page is instantiated, and it also serves as the page's key object.
            container.addView(imageList.get(position));
            System.out.println("ddddddddddddddddd");
            return imageList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;      //view是当前页面，objcet是instantiateItem返回的数据
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return Integer.toString(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view must leave its container here, because a view that still has a parent
            // cannot be added again when its page returns.
            container.removeView((View) object);
        }
    }
}
