package com.braritro.permissiondog.appinfo;

/**
 * One permission row: level 1 is dangerous, 0 any other known level, -1 not defined on this device.
 */
public class PermissionItem {
    private final String label;
    private final String name;
    private final String description;
    private final int level;

    public PermissionItem(String label, String name, String description, int level) {
        this.label = label;
        this.name = name;
        this.description = description;
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }
}
