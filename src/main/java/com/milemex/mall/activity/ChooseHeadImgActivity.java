/*
 * Shows a fixed grid of 32 avatar drawables and records the user's pick in static fields on
 * Constant instead of returning it in an Intent. The 32 entries are built in initViewS and shown
 * four columns wide. A tap first clears the highlight on every attached cell, then highlights the
 * tapped one and derives the resource name and id from the tapped position. The commit button
 * falls back to the first avatar when nothing has been picked yet, then closes the screen.
 */
package com.milemex.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.VerticalGridView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.adapter.BaseRecyclerViewAdapter;
import com.milemex.mall.adapter.CommonAdapter;
import com.milemex.mall.bean.HeadImgEntity;
import com.milemex.mall.config.Constant;
import com.milemex.mall.utils.HeadImgUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseHeadImgActivity extends BaseActivity {
	private VerticalGridView mVerticalGridView;
	private List<HeadImgEntity> dataList;
	private Button btnCommit;
	private CommonAdapter<HeadImgEntity> commonAdapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_heading);
		initViewS();
		setupTitle();
	}

	/**
	 * Order matters here: the adapter gets its data before it is attached, and the click listener
	 * reads positions that map one-to-one onto dataList order, so the list order must match the
	 * head_img_NN numbering.
	 */
	private void initViewS() {
		mVerticalGridView =  findViewById(R.id.head_gridview);

		dataList=new ArrayList<>();
		dataList.add(new HeadImgEntity(R.drawable.head_img_01));
		dataList.add(new HeadImgEntity(R.drawable.head_img_02));
		dataList.add(new HeadImgEntity(R.drawable.head_img_03));
		dataList.add(new HeadImgEntity(R.drawable.head_img_04));
		dataList.add(new HeadImgEntity(R.drawable.head_img_05));
		dataList.add(new HeadImgEntity(R.drawable.head_img_06));
		dataList.add(new HeadImgEntity(R.drawable.head_img_07));
		dataList.add(new HeadImgEntity(R.drawable.head_img_08));
		dataList.add(new HeadImgEntity(R.drawable.head_img_09));
		dataList.add(new HeadImgEntity(R.drawable.head_img_10));
		dataList.add(new HeadImgEntity(R.drawable.head_img_11));
		dataList.add(new HeadImgEntity(R.drawable.head_img_12));
		dataList.add(new HeadImgEntity(R.drawable.head_img_13));
		dataList.add(new HeadImgEntity(R.drawable.head_img_14));
		dataList.add(new HeadImgEntity(R.drawable.head_img_15));
		dataList.add(new HeadImgEntity(R.drawable.head_img_16));
		dataList.add(new HeadImgEntity(R.drawable.head_img_17));
		dataList.add(new HeadImgEntity(R.drawable.head_img_18));
		dataList.add(new HeadImgEntity(R.drawable.head_img_19));
		dataList.add(new HeadImgEntity(R.drawable.head_img_20));
		dataList.add(new HeadImgEntity(R.drawable.head_img_21));
		dataList.add(new HeadImgEntity(R.drawable.head_img_22));
		dataList.add(new HeadImgEntity(R.drawable.head_img_23));
		dataList.add(new HeadImgEntity(R.drawable.head_img_24));
		dataList.add(new HeadImgEntity(R.drawable.head_img_25));
		dataList.add(new HeadImgEntity(R.drawable.head_img_26));
		dataList.add(new HeadImgEntity(R.drawable.head_img_27));
		dataList.add(new HeadImgEntity(R.drawable.head_img_28));
		dataList.add(new HeadImgEntity(R.drawable.head_img_29));
		dataList.add(new HeadImgEntity(R.drawable.head_img_30));
		dataList.add(new HeadImgEntity(R.drawable.head_img_31));
		dataList.add(new HeadImgEntity(R.drawable.head_img_32));
		commonAdapter = new CommonAdapter<>(R.layout.item_gridview_headimg, 1);

		mVerticalGridView.setLayoutManager(new GridLayoutManager(this,4){
			@Override
			public boolean canScrollHorizontally() {
				return false;
			}
			@Override
			public boolean canScrollVertically() {
				return true;
			}
		});
		mVerticalGridView.setNumColumns(4);
		int spacingInPixels = (int) getResources().getDimension(R.dimen.px10);
		int rowspacingInPixels = (int) getResources().getDimension(R.dimen.px10);
		mVerticalGridView.addItemDecoration(new CommonAdapter.SpacesItemDecoration(spacingInPixels,rowspacingInPixels));
		mVerticalGridView.setItemAnimator(new DefaultItemAnimator());
		mVerticalGridView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		commonAdapter.setData(dataList);
		mVerticalGridView.setAdapter(commonAdapter);
		// Position is zero-based while the drawable names are one-based and two-digit. Position 8
		// gives "head_img_09"; position 9 gives "head_img_10".
		commonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Clearing all attached cells first keeps at most one visible cell highlighted
				// before the tapped view is marked.
				setItemLoseFouse();
				view.findViewById(R.id.fl_headimg).setBackgroundResource(R.drawable.headimg_item_yellow_layer);
				// Positions 0 to 8 need a leading zero to match names 01 to 09. From position 9
				// on, the number already has two digits.
				if(position<=8){
					Constant.Choose_Img_TAG="head_img_0"+(position+1);
					Constant.Choose_Img= HeadImgUtils.getHeadImgId("head_img_0"+(position+1));
				}else{
					Constant.Choose_Img_TAG="head_img_"+(position+1);
					Constant.Choose_Img= HeadImgUtils.getHeadImgId("head_img_"+(position+1));
				}
			}
		});

		btnCommit=(Button)findViewById(R.id.btn_head_commit);
		btnCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A negative id is treated as "nothing chosen", so the screen always leaves a
				// usable id in Constant.Choose_Img. Choose_Img_TAG is not set in this fallback.
				if(Constant.Choose_Img<0){
					Constant.Choose_Img=HeadImgUtils.getHeadImgId("head_img_01");
				}
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	private void setupTitle() {
		ImageView ibBack =  findViewById(R.id.ib_title_back);
		TextView tvTitle = findViewById(R.id.tv_title_content);
		ImageView tvMsg =  findViewById(R.id.tv_title_msg);
		ibBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvTitle.setText("头像选择");
		tvMsg.setVisibility(View.GONE);
	}
	/**
	 * getChildAt indexes the currently attached child views, not adapter positions, and returns
	 * null past the child count. Only on-screen cells are reset here; recycled cells keep whatever
	 * background they had when bound.
	 */
	private void  setItemLoseFouse(){
		for(int i=0;i<32;i++){
			if(mVerticalGridView.getChildAt(i)!=null){
				mVerticalGridView.getChildAt(i).findViewById(R.id.fl_headimg).setBackgroundResource(R.color.transparent);
			}
		}

	}


}
