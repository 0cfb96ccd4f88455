/*
 * Splits a flat list into rows of columnCount items each, tagging every row with the given type
 * and padding the last row with nulls, for use in multi-column lists.
 */
package com.obmetia.voice.util;

import com.obmetia.voice.model.MultiseriateEntity;

import java.util.ArrayList;
import java.util.List;

public class DataTransformUtil {
    //列表转换成每行多列的列表，不足处补null
    public static <T> List<MultiseriateEntity<T>> listConversion(List<T> mData, int columnCount, int type ) {
        List<MultiseriateEntity<T>> mSeriateData = new ArrayList<>();
        // Null or empty input gives an empty list, not null; columnCount must be above 0 or the row
        // count divides by zero.
        if (mData == null || mData.size() == 0) {
            return mSeriateData;
        }
        //获取行数
        int rowCount = (mData.size() - 1) / columnCount + 1;
        for (int i = 0; i < rowCount; i++) {
            MultiseriateEntity multiseriateEntity = null;
            try {
                multiseriateEntity = new MultiseriateEntity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every row carries the same type value passed in by the caller.
            multiseriateEntity.type = type;
            multiseriateEntity.seriateEntitys = new ArrayList();
            for (int j = 0; j < columnCount; j++) {
                // Items are placed row by row: with 7 items and 3 columns, the third row gets item
                // 6 and then two nulls, so every row holds exactly columnCount entries.
                int index = i * columnCount + j;
                if (index < mData.size()) {
                    multiseriateEntity.seriateEntitys.add(j, mData.get(index));
                } else {
                    multiseriateEntity.seriateEntitys.add(j, null);
                }
            }
            mSeriateData.add(multiseriateEntity);
        }
        return mSeriateData;


    }


}
