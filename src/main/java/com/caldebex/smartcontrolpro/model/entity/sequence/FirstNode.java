package com.caldebex.smartcontrolpro.model.entity.sequence;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 时间序列设备编辑模式一级列表: one sequence (its name, step count and number) with its steps as
 * sub-items.
 */
public class FirstNode extends AbstractExpandableItem<SecondNode> implements MultiItemEntity {
    private String name;
    private int count;
    private Integer sequenceNo;

    public FirstNode(String name, int count, Integer sequenceNo) {
        this.name = name;
        this.count = count;
        this.sequenceNo = sequenceNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    /**
     * Level 0 of the list; SecondNode rows are type 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
