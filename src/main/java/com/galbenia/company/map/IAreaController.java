package com.galbenia.company.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 说明：一个controller就是一种自定义的显示控制器，这个控制器主要的显示层级为地图浮层，内容可自定义。
 * IAreaController对controller进行了一定的规范，开发者可以以此为基类来实现具体的controller。
 */
public abstract class IAreaController extends MapLayer {
    /**
     * A controller is a map layer: context and rootView (the subclass's inflated layout, which may
     * be cached and returned by getView) are the layer's.
     * scrollWrapper is set through setScrollWrapper and may stay null until then.
     */
    protected IScrollWrapper scrollWrapper;

    public IAreaController(Context context) {
        super(context);
    }

    public abstract View getView(LayoutInflater inflater);//初始化布局
    public abstract void onViewCreated(View view);


    public void onDestroyView() {
    }//布局的销毁由Controller完成
    public void onResume() {
    }//界面可见时调用次方法
    public void onPause() {
    }//界面不可见时调用次方法
    public void onDestroy() {
    }//区域销毁时调用

    public Context getContext() {
        return context;
    }

    public void setScrollWrapper(IScrollWrapper scrollWrapper) {
        this.scrollWrapper = scrollWrapper;
    }


}
