/*
 * Read-only title and image source of one drawing, with index set only by the three-argument
 * constructor.
 */
package com.example.module_haq_jian_bi_hua.entity;

public class HaqJianBiHuaEntity {
    private final String img_src;
    private final String title;
    /**
     * The record's position in Util.JSON_DATA.
     */
    private int index;

    /**
     * Leaves index at 0, the same as the first record's, so the two cannot be told apart.
     */
    public HaqJianBiHuaEntity(String img_src, String title) {
        this.img_src = img_src;
        this.title = title;
    }

    public HaqJianBiHuaEntity(String img_src, String title, int index) {
        this(img_src, title);
        this.index = index;
    }

    public String getImg_src() {
        return img_src;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }
}
