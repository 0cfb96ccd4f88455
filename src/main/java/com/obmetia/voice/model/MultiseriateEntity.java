/*
 * List entry holding several items of T and the index of the one on show; the list type it reports
 * is whatever the type field holds.
 */
package com.obmetia.voice.model;

import com.obmetia.voice.widget.swiperefresh.ListTypeEntity;

import java.util.List;

public class MultiseriateEntity<T> extends ListTypeEntity {

    public  int showPosition;
    public List<T> seriateEntitys;
    public int type;

    @Override
    public int getListType() {
        return type;
    }

    /**
     * Cycles the index and wraps to the start: with 3 items it goes 0, 1, 2, 0. With an empty list
     * size()-1 is -1, so the index stays at 0. seriateEntitys must be set before this is called.
     */
    public void changePosition(){
        if (showPosition<seriateEntitys.size()-1){
            showPosition++;
        }
        else {
            showPosition = 0;
        }
    }




}
