/*
 * Plain RecyclerView adapter that lists LevelBean names in item_level rows and reports row taps to
 * one registered listener. The caller supplies the context and list, may replace the list with
 * setData, and must register a listener before any row is tapped. Each holder's click handler
 * reads the position when the tap happens, so the reported index follows the current data.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.R;
import com.galbenia.company.bean.LevelBean;

import java.util.List;

public class ChoiceLevelAndTypeAndDateAdapter extends RecyclerView.Adapter<ChoiceLevelAndTypeAndDateAdapter.MyViewHolder> {
    public Context context;
    public List<LevelBean> list;
    /**
     * Stays null until setOnItemClickListener is called; a tap before that throws a
     * NullPointerException in the click handler.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //    创建构造方法,便于外部调用
    public ChoiceLevelAndTypeAndDateAdapter(Context context, List<LevelBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
//        处理数据为空异常
        return list == null ? 0 : list.size();
    }

    /**
     * Only the reference is swapped, and the full refresh redraws every row; later changes to the
     * passed list show only after another notify call.
     */
    public void setData(List<LevelBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped view and its adapter position at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry leaves the name text as the recycled holder last had it.
        LevelBean levelBean = list.get(position);
        if (levelBean != null) {
            holder.nameText.setText(levelBean.name);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //创建view对象
        View view = LayoutInflater.from(context).inflate(R.layout.item_level, null);

        MyViewHolder viewHolder = new MyViewHolder(view);
        //给item设置监听事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            // The position is read at click time instead of being captured at bind time, so rows
            // that moved after binding still report their current index.
            @Override
            public void onClick(View v) {
                //通过getAdapterPosition进行绑定
                mOnItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
            }

        });

        return viewHolder;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;

        //绑定布局里的textView
        public MyViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.nameText);
        }
    }

}
