/*
 * Binds MonitorRecord items to supervision_monitor_item rows through BaseQuickAdapter, which
 * inflates the layout given to its constructor and calls convert for each bound row.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.MonitorRecord;

public class SupervisionMonitorAdapter extends BaseQuickAdapter<MonitorRecord, BaseViewHolder> {

    public SupervisionMonitorAdapter() {
        super(R.layout.supervision_monitor_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MonitorRecord monitorRecord) {

        // The label is the serial_number string followed by the adapter position plus one, so a
        // row at position 0 ends in "1". The remaining lines copy the record fields into their
        // text views unchanged.
        helper.setText(R.id.supervision_monitor_index, getContext().getString(R.string.serial_number) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.manufacturer_text, monitorRecord.getManufacturer());
        helper.setText(R.id.device_text, monitorRecord.getDevice());
        helper.setText(R.id.installation_site_text, monitorRecord.getInstallationSite());
        helper.setText(R.id.COD_text, monitorRecord.getCod());
        helper.setText(R.id.BOD_text, monitorRecord.getBod());
        helper.setText(R.id.SS_text, monitorRecord.getSs());
        helper.setText(R.id.NH3N_text, monitorRecord.getNh3n());
        helper.setText(R.id.PH_text, monitorRecord.getPh());
    }
}
