/*
 * Declares title and text getters and setters, plus a hint setter without a matching getter.
 */
package com.obmetia.voice.base;

public interface IBaseTextView {
    public abstract String getTitle();

    public abstract void setTitle(String title);

    public abstract String getText();

    public abstract void setText(String text);

    public abstract void setHint(String hint);


}
