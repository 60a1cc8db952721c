/*
 * One row of the main board, carrying a view type that selects its layout, an id, title and
 * subtitle text, and the activity class a click opens.
 */
package com.braritro.permissiondog.activity;

class BoardItem {
    // 0: plain entry, 1: section title, 2: app entry
    public int viewType;
    public int id;
    public String title;
    public String subtitle;
    public Class targetClass;

    public BoardItem(int id, String subtitle, Class clazz) {
        this(id, null, subtitle, clazz);
        // The delegated constructor sets viewType to 2, and this line then changes it to 0.
        viewType = 0;
    }

    public BoardItem(String title) {
        this(0, title, null, null);
        viewType = 1;
    }

    public BoardItem(int id, String title, String subtitle, Class clazz) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.targetClass = clazz;
        viewType = 2;
    }
}
