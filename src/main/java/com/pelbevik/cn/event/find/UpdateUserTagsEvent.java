/*
 * Serializable holder of a single tags string, which must be supplied at construction.
 */
package com.pelbevik.cn.event.find;

import java.io.Serializable;

public class UpdateUserTagsEvent implements Serializable {

    public String tags;

    public UpdateUserTagsEvent(String tags) {
        this.tags = tags;
    }
}
