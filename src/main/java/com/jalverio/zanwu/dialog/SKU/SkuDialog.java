/*
 * Bottom-sheet dialog in which the user picks a product variant (sku) from groups of attributes,
 * sets a quantity, and hands the chosen sku index and quantity to a ModifyCountInterface to add to
 * the cart or to buy. onCreate sizes the window, binds the views and picks the buttons by type.
 * initview then shows a first sku, either the index passed in or the first one in stock, builds
 * the attribute list, applies the minimum and limit counts and watches the quantity field. Each
 * attribute tap reaches onParentItemClick, which updates counter and calls setTextViewValue; that
 * method joins the chosen codes, matches them against each sku code, and refreshes image, price
 * and stock. Taps outside a focused EditText hide the soft keyboard.
 */
package com.jalverio.zanwu.dialog.SKU;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Datas;
import com.jalverio.zanwu.bean.datsils.Kind;
import com.jalverio.zanwu.bean.datsils.Result;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.Gileimg.GlideRoundTransform1;
import com.jalverio.zanwu.utils.SoftKeyBoardListener;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户购物商品sku
 */
public class SkuDialog extends Dialog implements View.OnClickListener, CommodityAdapter.OnParentItemClickListener{
    /**
     * These fields are set by ButterKnife.bind in onCreate and are null until then, so nothing may
     * touch them from the constructor.
     */
    @Bind(R.id.details_confim_mRecyclerList)
    RecyclerView details_confim_mRecyclerList;
    @Bind(R.id.dialog_details_confim_name)
    TextView dialog_details_confim_name;
    @Bind(R.id.dialog_details_add_shop)
    Button dialog_details_add_shop;
    @Bind(R.id.dialog_details_que)
    Button dialog_details_que;
    @Bind(R.id.dialog_confim_img)
    ImageView dialog_confim_img;
    @Bind(R.id.dialog_confim_stockNum)
    TextView  dialog_confim_stockNum;
    @Bind(R.id.details_out_price)
    TextView  details_out_price;
    @Bind(R.id.dialog_confim_showprice)
    TextView  dialog_confim_showprice;
    @Bind(R.id.dialog_confim_stockNum1)
    TextView  dialog_confim_stockNum1;
    @Bind(R.id.confim_tv)
    TextView confim_tv;
    @Bind(R.id.comfim_lay)
    LinearLayout comfim_lay;
    @Bind(R.id.details_xian)
    TextView details_xian;
    @Bind(R.id.confim_num)
    EditText confim_num;
    @Bind(R.id.detsils_dialoglay)
    LinearLayout detsils_dialoglay;
     /**
      * Index into the sku list of the variant that the action buttons report; initview's stock
      * scan sets it, and so does a code match in setTextViewValue. It stays 0 when neither
      * happens.
      */
     int selectPosition = 0 ;
    /**
     * Filled by initJsonData with the name of each attribute group, in the same order as
     * result.getKind().
     */
    private String[] strings;

    List<Sku> GoodsList; //sku有库存集合

    private CommodityAdapter commodityAdapter;
    /**
     * Receives the results of the dialog; setTextViewValue and the add-to-cart and buy buttons
     * call it, so it must be set before the dialog is shown.
     */
    private ModifyCountInterface modifyCountInterface;
    /**
     * Supplies the attribute groups, the sku list used for code matching, and the minimum and
     * limit counts. setTextViewValue reads codes and images from result.getSku() but names and
     * prices from sku, so the two lists must share the same order.
     */
    Result result;
      Context contextc;
    List<Sku> sku;
    /**
     * Position holds the id of the sku first shown and is passed to the adapter; selectPosition1
     * is the caller's preselected index; type picks the buttons and the pricing rule.
     */
    int Position,  type,tPosition1,selectPosition1;
    @Override
    @OnClick({R.id.comfim_btjia, R.id.confim_btjian, R.id.confim_close, R.id.dialog_details_add_shop, R.id.dialog_details_que})
    public void onClick(View v) {
        String confim_count_now=dialog_confim_stockNum.getText().toString().trim();
          switch (v.getId()) {
              case R.id.comfim_btjia:
                  int shopNumber = Integer.parseInt(confim_num.getText().toString());
                  int cout = Integer.parseInt(confim_count_now);
                  // A stock text of 0 turns the upper limit off, because the check only applies
                  // when cout is above 0.
                  if (cout>0&&shopNumber >= cout) {
                      ToastUtil.showToast("最多选择" + cout+"件");
                      return;
                  }
                  shopNumber++;
                  confim_num.setText(String.valueOf(shopNumber));

                  break;
              case R.id.confim_btjian:
                  int shopNumber1 = Integer.parseInt(confim_num.getText().toString());
                  // When the minimum purchase is above 1, minus stops at that minimum, so the
                  // quantity can never go below it through this button.
                  int Min_count = result.getMin_count();

                  if (Min_count>1 && shopNumber1<=Min_count){
                    confim_num.setText(String.valueOf(Min_count));
                      ToastUtil.showToast("起购数量不能小于"+Min_count);
                    return;
                  }

                  // This floor of 1 is reached only when the minimum purchase is 1 or less, or
                  // when the quantity is already above the minimum.
                  if (shopNumber1 <= 1) {
                      Toast.makeText(contextc, "亲，数量不能小于1", Toast.LENGTH_SHORT).show();
                      return;
                  }
                  shopNumber1--;
                  confim_num.setText(String.valueOf( shopNumber1));
                  break;
              case R.id.dialog_details_add_shop:
                  // comfim_lay is hidden when no variant with stock is shown, so the action only
                  // shows a toast in that case.
                  if (comfim_lay.getVisibility()==View.GONE){
                      Toast.makeText(contextc, "请选择商品规格", Toast.LENGTH_SHORT).show();
                  }else {
                  String ifficultyNum = confim_num.getText().toString();

                  // A quantity above the stock count is sent as the stock text instead. Example:
                  // typed 12 with stock 8 sends "8". Both values go out as strings.
                  if ( Integer.parseInt(ifficultyNum) > Integer.parseInt(confim_count_now)) {
                      modifyCountInterface.addshopcar(selectPosition, confim_count_now);
                  } else {
                      modifyCountInterface.addshopcar(selectPosition, ifficultyNum);

                  }
                  }
                  // dismiss runs whether or not a variant was chosen, so the dialog always closes
                  // after this button.
                  dismiss();
                  break;
              case R.id.dialog_details_que:
                  if (comfim_lay.getVisibility()==View.GONE){
                      Toast.makeText(contextc, "请选择商品规格", Toast.LENGTH_SHORT).show();
                  }else {
                      String ifficultyNum = confim_num.getText().toString();

                      if ( Integer.parseInt(ifficultyNum) > Integer.parseInt(confim_count_now)) {
                          modifyCountInterface.shop(selectPosition, confim_count_now);
                      } else {
                          modifyCountInterface.shop(selectPosition, ifficultyNum);

                      }
                  }
                  dismiss();

                  break;
              case R.id.confim_close:
                  dismiss();
                  break;

          }
    }



    public  void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * addshopcar and shop get the sku index and the quantity text; Skunumber gets the sku index
     * each time setTextViewValue finds a matching code.
     */
    public interface ModifyCountInterface {
        void addshopcar(int position, String number);
        void shop(int position, String number);
        void Skunumber(int Skunumber);

    }

    /**
     *sku 子型对话框
     */
    public SkuDialog(Context context, Result result,List<Sku> sku, int type,int selectPosition1) {
        super(context, R.style.BottomSheetDialogStyle);
        this.sku = sku;
        this.selectPosition1 = selectPosition1;
        contextc = context;
        this.type = type;
        this.result = result;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();  //得到当前的window
        setContentView(R.layout.dialog_sku); //设置当前window的布局
        // bind must follow setContentView, since the required lookups search the content view that
        // was just set.
        ButterKnife.bind(this); //一定要注意绑定
        WindowManager.LayoutParams params = window.getAttributes(); //得到当前dialog显示的属性
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        // Bottom gravity with full width and wrapped height makes the window sit along the bottom
        // edge of the screen.
        params.gravity = Gravity.BOTTOM ; //当前window内容的gravity属性
        params.width = ViewGroup.LayoutParams.MATCH_PARENT ; //设置布局的属性
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);  //将属性设置给窗体

        // type decides which of the add-to-cart and buy buttons show. Type 3 shows both but greyed
        // out and disabled, type 4 restyles add-to-cart, and any other value shows add-to-cart and
        // leaves the buy button as the layout set it.
        if (type == 1) {
            dialog_details_add_shop.setVisibility(View.VISIBLE);
            dialog_details_que.setVisibility(View.GONE);
        } else if (type == 2) {
            dialog_details_add_shop.setVisibility(View.GONE);
            dialog_details_que.setVisibility(View.VISIBLE);
        }else if (type == 3) {
            dialog_details_add_shop.setVisibility(View.VISIBLE);
            dialog_details_que.setVisibility(View.VISIBLE);
            dialog_details_que.setBackground(CommonUtils.getResources().getDrawable(R.drawable.tuan_btbg2));
            dialog_details_que.setTextColor(Color.parseColor("#ACABAB"));
            dialog_details_que.setEnabled(false);
            dialog_details_add_shop.setBackground(CommonUtils.getResources().getDrawable(R.drawable.tuan_btbg2));
            dialog_details_add_shop.setTextColor(Color.parseColor("#ACABAB"));
            dialog_details_add_shop.setEnabled(false);
        } else if (type == 4) {
            dialog_details_add_shop.setVisibility(View.VISIBLE);
            dialog_details_que.setVisibility(View.VISIBLE);
            dialog_details_add_shop.setBackground(CommonUtils.getResources().getDrawable(R.drawable.details_bg9));
            dialog_details_add_shop.setTextColor(Color.parseColor("#000000"));
        }  else if (type == 5) {
            dialog_details_add_shop.setVisibility(View.VISIBLE);
            dialog_details_que.setVisibility(View.GONE);
        } else {
            dialog_details_add_shop.setVisibility(View.VISIBLE);
        }



        // Runs last, because it writes to the fields that ButterKnife.bind has just filled.
        initview();

    }

    /**
     * Takes one of three paths: an index passed in above 0 is shown directly; otherwise the list
     * is scanned for stock; an empty list shows confim_tv and hides the quantity row. The list
     * adapter, count limits and quantity watcher are then set up in every case.
     */
    private void initview() {
        System.out.println("hhhhhhhhhhhhh"+selectPosition1);

       if (sku.size()>0) {
           // An index of 0 counts as no preselection and takes the stock-scan path.
           if (selectPosition1>0){
               Position =sku.get(selectPosition1).getId();
               System.out.println("hhhhhhhhhhhhh111"+selectPosition1);
               dialog_details_confim_name.setText(sku.get(selectPosition1).getSku_name());
               // Draws the original price crossed out.
               details_out_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
               // Types 2 to 5 always show the market price; otherwise the user's level picks it:
               // 10 market, 20 member, 30 gen, 40 partner. Any other level leaves the text as it
               // was.
               if (type==2||type==3||type==4||type==5){
                 dialog_confim_showprice.setText("" + sku.get(selectPosition1).getMarket_price());
               }else {
                   if (UserUtil.getUser().getLevel() == 10) {
                       dialog_confim_showprice.setText("" + sku.get(selectPosition1).getMarket_price());
                   }else if (UserUtil.getUser().getLevel() == 20) {
                       dialog_confim_showprice.setText("" + sku.get(selectPosition1).getMember_price());
                   }else if (UserUtil.getUser().getLevel() == 30) {
                       dialog_confim_showprice.setText("" + sku.get(selectPosition1).getGen_price());
                   }else if (UserUtil.getUser().getLevel() == 40) {
                       dialog_confim_showprice.setText("" + sku.get(selectPosition1).getPartner_price());
                   }
               }
               details_out_price.setText("" + sku.get(selectPosition1).getDis_market_price());
               // The image is loaded only for a non-empty file name; otherwise the view keeps what
               // it already shows.
               if (sku.get(selectPosition1).getFile_name() != null && !"".equals(sku.get(selectPosition1).getFile_name())) {
                   Glide.with(contextc)
                           .load(sku.get(selectPosition1).getFile_name()+"!webp")
                           .diskCacheStrategy(DiskCacheStrategy.ALL)
                           .apply(new RequestOptions()
                                   .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                   .dontAnimate()
                                   .transform(new GlideRoundTransform1(10)))
                           .into(dialog_confim_img);
               }
               // A stock of 1000 or more hides both stock labels but still writes the number,
               // because onClick and the quantity watcher parse this text as the cap. Example:
               // stock 1500 is hidden, yet the cap is 1500.
               if (sku.get(selectPosition1).getGetStock_count() >= 1000) {
                   dialog_confim_stockNum.setVisibility(View.GONE);
                   dialog_confim_stockNum1.setVisibility(View.GONE);
                   dialog_confim_stockNum.setText("" + sku.get(selectPosition1).getGetStock_count());
               } else {
                   dialog_confim_stockNum.setVisibility(View.VISIBLE);
                   dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                   dialog_confim_stockNum.setText("" + sku.get(selectPosition1).getGetStock_count());
               }


           }else {
               //判断库存是否为空
               GoodsList = new ArrayList<>();
               if (sku != null) {
                   for (int i = 0; i < sku.size(); i++) {
                       sku.get(i).setGetStock_count(sku.get(i).getGetStock_count());
                   }
                   //获取有库存的商品列表
                   for (int k = 0; k < sku.size(); k++) {
                       // GoodsList keeps the order of sku, so GoodsList.get(0) is the same item as
                       // sku.get(selectPosition) from the next loop. Example: counts [0, 0, 7, 3]
                       // give GoodsList of items 2 and 3, and selectPosition 2.
                       if (sku.get(k).getGetStock_count() != 0)
                           GoodsList.add(sku.get(k));
                   }
                   //标记第一个有库存的商品位置
                   for (int j = 0; j < sku.size(); j++) {
                       if (sku.get(j).getGetStock_count() != 0) {
                           selectPosition = j;
                           break;
                       }
                   }

                   //如果有库存，显示第一个有库存的商品
                   if (GoodsList.size() > 0) {
                       confim_tv.setVisibility(View.GONE);
                       comfim_lay.setVisibility(View.VISIBLE);
                       Position =GoodsList.get(0).getId();
                       dialog_details_confim_name.setText(GoodsList.get(0).getSku_name());

                       details_out_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                       if (type==2||type==3||type==4||type==5){
                           dialog_confim_showprice.setText("" + utils.doubleTrans(GoodsList.get(0).getMarket_price()));
                       }else {
                           if (UserUtil.getUser().getLevel() == 10) {
                               dialog_confim_showprice.setText("" + utils.doubleTrans(GoodsList.get(0).getMarket_price()));
                           }else if (UserUtil.getUser().getLevel() == 20) {
                               dialog_confim_showprice.setText("" + utils.doubleTrans(GoodsList.get(0).getMember_price()));
                           }else if (UserUtil.getUser().getLevel() == 30) {
                               dialog_confim_showprice.setText("" + utils.doubleTrans(GoodsList.get(0).getGen_price()));
                           }else if (UserUtil.getUser().getLevel() == 40) {
                               dialog_confim_showprice.setText("" + utils.doubleTrans(GoodsList.get(0).getPartner_price()));
                           }
                       }
                       details_out_price.setText("" + GoodsList.get(0).getDis_market_price());
                       if (GoodsList.get(0).getFile_name() != null && !"".equals(GoodsList.get(0).getFile_name())) {
                           Glide.with(contextc)
                                   .load(GoodsList.get(0).getFile_name())
                                   .diskCacheStrategy(DiskCacheStrategy.NONE)
                                   .apply(new RequestOptions()
                                           .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                           .dontAnimate()
                                           .transform(new GlideRoundTransform1(10)))
                                   .into(dialog_confim_img);
                       }
                       if (GoodsList.get(0).getGetStock_count() >= 1000) {
                           dialog_confim_stockNum.setVisibility(View.GONE);
                           dialog_confim_stockNum1.setVisibility(View.GONE);
                           dialog_confim_stockNum.setText("" + GoodsList.get(0).getGetStock_count());
                       } else {
                           dialog_confim_stockNum.setVisibility(View.VISIBLE);
                           dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                           dialog_confim_stockNum.setText("" + GoodsList.get(0).getGetStock_count());
                       }



                   } else {
                       // When every sku has zero stock, the first sku's details are still shown,
                       // but the quantity row is hidden.
                       confim_tv.setVisibility(View.VISIBLE);
                       comfim_lay.setVisibility(View.GONE);

                       details_out_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                       if (type==2||type==3||type==4||type==5){
                           dialog_confim_showprice.setText("" + sku.get(0).getMarket_price());
                       }else {
                           if (UserUtil.getUser().getLevel() == 10) {
                               dialog_confim_showprice.setText("" + sku.get(0).getMarket_price());
                           }else if (UserUtil.getUser().getLevel() == 20) {
                               dialog_confim_showprice.setText("" + sku.get(0).getMember_price());
                           }else if (UserUtil.getUser().getLevel() == 30) {
                               dialog_confim_showprice.setText("" + sku.get(0).getGen_price());
                           }else if (UserUtil.getUser().getLevel() == 40) {
                               dialog_confim_showprice.setText("" + sku.get(0).getPartner_price());
                           }
                       }
                       details_out_price.setText("" + sku.get(0).getDis_market_price());
                       if (sku.get(0).getFile_name() != null && !"".equals(sku.get(0).getFile_name())) {
                           Glide.with(contextc)
                                   .load(sku.get(0).getFile_name())
                                   .diskCacheStrategy(DiskCacheStrategy.NONE)
                                   .apply(new RequestOptions()
                                           .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                           .dontAnimate()
                                           .transform(new GlideRoundTransform1(10)))
                                   .into(dialog_confim_img);
                       }
                       if (sku != null) {
                           if (sku.get(0).getGetStock_count() >= 1000) {
                               dialog_confim_stockNum.setVisibility(View.GONE);
                               dialog_confim_stockNum1.setVisibility(View.GONE);
                               dialog_confim_stockNum.setText("" + sku.get(0).getGetStock_count());
                           } else {
                               dialog_confim_stockNum.setVisibility(View.VISIBLE);
                               dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                               dialog_confim_stockNum.setText("" + sku.get(0).getGetStock_count());
                           }
                       }
                   }
               }
           }
       }else {
           // With no skus, only the quantity row is hidden and no sku details are written.
           confim_tv.setVisibility(View.VISIBLE);
           comfim_lay.setVisibility(View.GONE);
       }

        LinearLayoutManager llm = new LinearLayoutManager(contextc, RecyclerView.VERTICAL, false);
        details_confim_mRecyclerList.setLayoutManager(llm);
        //sku 分类
        commodityAdapter = new CommodityAdapter();
        // The dialog listens to the adapter, so every attribute tap arrives at onParentItemClick.
        commodityAdapter.setOnParentItemClickListener(this);
        // initJsonData must run before setTextViewValue, because it creates the counter array that
        // setTextViewValue reads.
        initJsonData();
           setTextViewValue();
           // The stock is captured once here; the quantity watcher compares against this value,
           // not against later changes to the stock text.
           int ifficultynum1=Integer.parseInt(dialog_confim_stockNum.getText().toString().trim());
            //起购数量
          final int Min_count=result.getMin_count();
          // A minimum purchase above 1 becomes the starting quantity.
          if (Min_count>1){
              confim_num.setText(""+Min_count);
          }
         //最大数量
        int limit_count=result.getLimit_count();
        // The hint depends on which of the two counts is above 1. Example: minimum 2 and limit 10
        // show both; minimum 1 and limit 10 show only the limit. limit_count is used only for this
        // hint here.
        if (limit_count>1&&Min_count>1){
            details_xian.setVisibility(View.VISIBLE);
            details_xian.setText(Min_count+"件起购 最多购买"+limit_count+"件");
        }else   if (Min_count>1){
            details_xian.setVisibility(View.VISIBLE);
            details_xian.setText(Min_count+"件起购 ");
        }else   if (limit_count>1){
            details_xian.setVisibility(View.VISIBLE);
            details_xian.setText("最多购买"+limit_count+"件 ");
        }else {
            details_xian.setVisibility(View.GONE);
        }

        //购物车的件数区间
        confim_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //动态改变文字之后的回调
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //获取最终字符串
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end after the text changes.
                confim_num.setSelection(confim_num.getText().toString().length());
                try {
                    String ifficultynumber = s.toString().trim();
                    // An empty field becomes "0"; that setText calls this method again with "0",
                    // which goes through the checks below.
                    if (TextUtils.isEmpty(ifficultynumber)) {
                        confim_num.setText("0");
                        return;
                    }
                    int number = Integer.parseInt(ifficultynumber);
                    // Four digits at most. Example: 12345 is reset to 9999, and that setText
                    // passes the check on re-entry.
                    if (number >= 10000) {
                        confim_num.setText("9999");
                        return;
                    }

                    // With zero stock captured, the entry only brings a toast and is not changed.
                    if (ifficultynum1==0){
                        ToastUtil.showToast("库存不足");
                    }else {
                        // The stock cap applies only when the minimum purchase is 1 or less.
                        // Example: stock 8 with 12 typed is reset to 8 with a toast.
                        if (Min_count<=1){
                            if (number > ifficultynum1) {
                                confim_num.setText(""+ifficultynum1);
                                ToastUtil.showToast("最多选择" + ifficultynum1+"件");
                            }
                        }

                    }

                } catch (NumberFormatException e) {
                    // Text that does not fit an int, such as 3000000000, throws here, and the
                    // field keeps what was typed.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * counter and strings are sized to the number of attribute groups. counter starts at all
     * zeros, so the first option of every group counts as chosen at first. Any exception is
     * printed, and the rest of this method is skipped.
     */
    private void initJsonData() {
        try {
            List<Kind> kind = result.getKind();
            counter = new int[kind.size()]; //动态存储父条目点击的子条目位置
              strings = new String[kind.size()]; //存储父条目名称
            for(int i = 0;i<kind.size();i++){
                strings[i] = kind.get(i).getName();
            }
            commodityAdapter.setCategoryList(kind);
            // Position tells the adapter which sku id was shown first.
            commodityAdapter.setSkuList( result.getSku(),Position);
            details_confim_mRecyclerList.setAdapter(commodityAdapter);
      
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * One entry per attribute group: the index of the chosen option in that group's data list, or
     * -1 when the group has none chosen.
     */
    private int[] counter; //动态存储父条目点击的子条目位置
    /**
     * sku选中属性
     */
    private void setTextViewValue() {
        // Builds two strings: group and option names for the label, and group and option codes, in
        // kind order, to compare with sku codes. Example: groups with codes c and s and chosen
        // options with codes red and m give "c:red,s:m", which must equal a sku code exactly.
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder1 = new StringBuilder();
        List<Kind> categoryList = result.getKind();
        List<Datas>[] datasLists = new List[categoryList.size()];
        for (int i = 0; i < categoryList.size(); i++) {
            datasLists[i] = categoryList.get(i).getDatas();
        }
        int length = 0;
        // Groups with nothing chosen add nothing and only raise length. A comma follows every
        // chosen group except the last, so counter [0, -1] gives "c:red,".
        for (int i = 0; i < counter.length; i++) {
            if (counter[i] < 0) {
                length += 1;
                if (i == counter.length - 1) {
                    break;
                }
            } else {
                stringBuilder.append(categoryList.get(i).getName() + ":" +
                        datasLists[i].get(counter[i]).getName());

                stringBuilder1.append(categoryList.get(i).getCode() + ":" +
                        datasLists[i].get(counter[i]).getCode());
                if (i < counter.length - 1) {
                    stringBuilder.append(",");
                    stringBuilder1.append(",");
                }
            }
        }
        System.out.println("stringBuilder1"+stringBuilder1.toString());

        // 切换显示子条目
        for (int u=0;u<result.getSku().size() ;u++){
            if (!TextUtils.isEmpty(stringBuilder1.toString())&& stringBuilder1.toString().equals(result.getSku().get(u).getSku_code())) {
                    //根据sku展示图片
                Glide.with(contextc)
                        .load(result.getSku().get(u).getFile_name())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.shouye_rexiaoshangpin)
                                .dontAnimate()
                                .transform(new GlideRoundTransform1(10)))
                        .into(dialog_confim_img);
                selectPosition = u;
                dialog_details_confim_name.setText(sku.get(u).getSku_name());
                details_out_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                // Same pricing rule as in initview: types 2 to 5 show the market price, and
                // otherwise the user's level 10, 20, 30 or 40 picks the price.
                if (type==2||type==3||type==4||type==5){
                    dialog_confim_showprice.setText("" + utils.doubleTrans(sku.get(u).getMarket_price()));
                }else {
                    if (UserUtil.getUser().getLevel() == 10) {
                        dialog_confim_showprice.setText("" + utils.doubleTrans(sku.get(u).getMarket_price()));
                    }else if (UserUtil.getUser().getLevel() == 20) {
                        dialog_confim_showprice.setText("" + utils.doubleTrans(sku.get(u).getMember_price()));
                    }else if (UserUtil.getUser().getLevel() == 30) {
                        dialog_confim_showprice.setText("" + utils.doubleTrans(sku.get(u).getGen_price()));
                    }else if (UserUtil.getUser().getLevel() == 40) {
                        dialog_confim_showprice.setText("" + utils.doubleTrans(sku.get(u).getPartner_price()));
                    }
                }
                details_out_price.setText("" + sku.get(u).getDis_market_price());
                if (sku.get(u).getGetStock_count() >= 1000) {
                    dialog_confim_stockNum.setVisibility(View.GONE);
                    dialog_confim_stockNum1.setVisibility(View.GONE);
                } else {
                    dialog_confim_stockNum.setVisibility(View.VISIBLE);
                    dialog_confim_stockNum1.setVisibility(View.VISIBLE);
                    dialog_confim_stockNum.setText("" + sku.get(u).getGetStock_count());
                }

                modifyCountInterface.Skunumber(selectPosition);

            }
        }
        // Runs after the match loop and overwrites the name set there. When every group is unset,
        // length equals the group count and the prompt text is shown; otherwise the chosen names
        // follow the "已选择:" prefix.
        dialog_details_confim_name.setText(length == datasLists.length ? "请选择商品规格" : "已选择:" + stringBuilder.toString());

    }

    @Override
    public void onParentItemClick(RecyclerView.Adapter adapter, int parentPosition, View view, int childPosition) {
        for (int i = 0; i < counter.length; i++) {
           if( i ==parentPosition){
               counter[i] = counter[i] == childPosition ? -1 : childPosition;
           }

        }
        // The tapped positions go to the adapter, then the label and matched sku are recomputed
        // from the new counter.
        commodityAdapter.setParentId(parentPosition);
        commodityAdapter.setChildId(childPosition);
        System.out.println("ggggggggggggggg"+parentPosition);
        System.out.println("gggggggggggggggeee"+childPosition);


        setTextViewValue();

    }





    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on the first touch of a gesture, so moves and lifts do not hide the
        // keyboard again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View view = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            if (isHideInput(view, event)) {
                HideSoftInput(view.getWindowToken());
                view.clearFocus();
            }
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        // Only a focused EditText can lead to hiding; any other view or null returns false. The
        // bounds use strict comparisons, so a touch exactly on an edge counts as outside. Example:
        // an EditText at left 100 with width 200 keeps the keyboard for x 150 and hides it for x
        // 350.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            //获取当前控件的位置，x和y就是所在的坐标
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击EditText的事件，忽略它
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 收起软键盘
     */
    private void HideSoftInput(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so the call is skipped.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) contextc.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void listenKeyboardVisible() {
        // The cast requires contextc to be an Activity. When the keyboard hides, focus leaves the
        // dialog's layout.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener((Activity) contextc);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                detsils_dialoglay.clearFocus();

            }
        });
    }
}
