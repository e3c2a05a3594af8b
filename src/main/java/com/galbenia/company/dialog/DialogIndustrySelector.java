/*
 * A dialog holding a RecyclerView adapter that lists industry names from a string array and marks
 * one row as selected. Tapping a row stores its adapter position as the selection and rebinds
 * every row. The previously selected row then loses its selected state and the tapped row gains
 * it. The dialog's own click handler does nothing.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.R;

public class DialogIndustrySelector extends Dialog implements View.OnClickListener {

    protected DialogIndustrySelector(Context context) {
        super(context);
    }

    public class IndustryAdapter extends RecyclerView.Adapter<IndustryAdapter.IndustryViewHolder> {

        private final String[] list;
        /**
         * Position of the selected row. It starts at 0, so the first row shows as selected before
         * any tap.
         */
        private int selectPosition;
        private float density;

        public class IndustryViewHolder extends RecyclerView.ViewHolder {
            public TextView industry;

            final IndustryAdapter getOuterAdapter() {
                return IndustryAdapter.this;
            }

            public IndustryViewHolder(View view) {
                super(view);
                industry = view.findViewById(R.id.industry);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition can return NO_POSITION (-1) during a layout change;
                        // then no row matches and none shows as selected.
                        getOuterAdapter().selectPosition =
                                IndustryViewHolder.this.getAdapterPosition();
                        // Rebinds every row rather than only the old and new ones, which keeps
                        // onBindViewHolder the single place that applies the selected state.
                        IndustryAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        }

        public IndustryAdapter(String[] list) {
            this.list = list;
            this.density = getContext().getResources().getDisplayMetrics().density;
        }

        @Override
        public IndustryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new IndustryViewHolder(LayoutInflater.from(getContext())
                            .inflate(R.layout.dialog_industry_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(IndustryViewHolder holder, int position) {
            holder.industry.setText(list[position]);
            // setSelected lets the row's state-dependent styling mark the chosen item.
            holder.industry.setSelected(position == selectPosition);
        }

        @Override
        public int getItemCount() {
            return list.length;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
