/*
 * Declares final references to the nineteen views of R.layout.activity_goods_details, and static
 * inflate and bind entry points that yield a binding for that layout. inflate builds a new tree,
 * while bind wraps a root that has already been inflated. In both cases DataBindingUtil or the
 * base class chooses the concrete subclass, which passes each resolved view into the protected
 * constructor. Each field is final and assigned once there. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.milemex.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milemex.mall.R;
import com.milemex.mall.view.AutoScrollViewPager;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDetailsAdd;
    @NonNull
    public final TextView tvDetailsAddCart;
    @NonNull
    public final TextView tvDetailsBianhao;
    @NonNull
    public final TextView tvDetailsBuynow;
    @NonNull
    public final TextView tvDetailsDiscribe;
    @NonNull
    public final TextView tvDetailsEdu;
    @NonNull
    public final TextView tvDetailsEndtime;
    @NonNull
    public final TextView tvDetailsJian;
    @NonNull
    public final TextView tvDetailsNumber;
    @NonNull
    public final TextView tvDetailsShixiao;
    @NonNull
    public final TextView tvDetailsShuxing;
    @NonNull
    public final TextView tvDetailsStatus;
    @NonNull
    public final TextView tvDetailsTime;
    /**
     * vDot0 through vDot4 are typed as plain View, so only View methods are reachable through them
     * without a cast.
     */
    @NonNull
    public final View vDot0;
    @NonNull
    public final View vDot1;
    @NonNull
    public final View vDot2;
    @NonNull
    public final View vDot3;
    @NonNull
    public final View vDot4;
    /**
     * The only field with the project's own AutoScrollViewPager type.
     */
    @NonNull
    public final AutoScrollViewPager viewpagerBanner;
    /**
     * Parameters are in field-name order, not the order the views appear in the layout. The
     * subclass must therefore pick each slot by position. Thirteen parameters are TextView and
     * five are View, so a misplaced slot among them still compiles and runs but binds the wrong
     * view. localFieldCount goes to the base class, and ActivityGoodsDetailsBindingImpl passes 0.
     */
    protected ActivityGoodsDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvDetailsAdd
        , TextView tvDetailsAddCart
        , TextView tvDetailsBianhao
        , TextView tvDetailsBuynow
        , TextView tvDetailsDiscribe
        , TextView tvDetailsEdu
        , TextView tvDetailsEndtime
        , TextView tvDetailsJian
        , TextView tvDetailsNumber
        , TextView tvDetailsShixiao
        , TextView tvDetailsShuxing
        , TextView tvDetailsStatus
        , TextView tvDetailsTime
        , View vDot0
        , View vDot1
        , View vDot2
        , View vDot3
        , View vDot4
        , AutoScrollViewPager viewpagerBanner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvDetailsAdd = tvDetailsAdd;
        this.tvDetailsAddCart = tvDetailsAddCart;
        this.tvDetailsBianhao = tvDetailsBianhao;
        this.tvDetailsBuynow = tvDetailsBuynow;
        this.tvDetailsDiscribe = tvDetailsDiscribe;
        this.tvDetailsEdu = tvDetailsEdu;
        this.tvDetailsEndtime = tvDetailsEndtime;
        this.tvDetailsJian = tvDetailsJian;
        this.tvDetailsNumber = tvDetailsNumber;
        this.tvDetailsShixiao = tvDetailsShixiao;
        this.tvDetailsShuxing = tvDetailsShuxing;
        this.tvDetailsStatus = tvDetailsStatus;
        this.tvDetailsTime = tvDetailsTime;
        this.vDot0 = vDot0;
        this.vDot1 = vDot1;
        this.vDot2 = vDot2;
        this.vDot3 = vDot3;
        this.vDot4 = vDot4;
        this.viewpagerBanner = viewpagerBanner;
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // LayoutInflater attaches the new tree to root only when attachToRoot is true and root is
        // non-null. Otherwise a non-null root just supplies layout params.
        return android.databinding.DataBindingUtil.<ActivityGoodsDetailsBinding>inflate(inflater, R.layout.activity_goods_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and calls the two-argument overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the result is a detached root without
        // parent layout params.
        return android.databinding.DataBindingUtil.<ActivityGoodsDetailsBinding>inflate(inflater, R.layout.activity_goods_details, null, false, bindingComponent);
    }
    public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
        // Adds the default component and calls the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The lookup is keyed on R.layout.activity_goods_details, so view should be that layout's
        // root. The result is cast down to this type.
        return (ActivityGoodsDetailsBinding)bind(bindingComponent, view, R.layout.activity_goods_details);
    }
}
