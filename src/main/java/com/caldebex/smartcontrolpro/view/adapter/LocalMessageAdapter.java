/*
 * Adapter for LocalMessageSettingEntity rows using the item_fragment_local_message_setting layout.
 */
package com.caldebex.smartcontrolpro.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;

import java.util.List;

public class LocalMessageAdapter extends BaseQuickAdapter<LocalMessageSettingEntity, BaseViewHolder> {

    private Context context;

    public LocalMessageAdapter(List<LocalMessageSettingEntity> data, Context context) {
        super(R.layout.item_fragment_local_message_setting, data);
        this.context = context;
    }


    /**
     * Binds nothing, so each row shows only the layout's own default content; the stored context
     * is not read.
     */
    @Override
    protected void convert(final BaseViewHolder viewHolder, final LocalMessageSettingEntity entity) {
    }

}
