/*
 * Lists four data-source options as plain constants with no fields or behavior.
 */
package com.ralnoro.android.domain;

public enum DataSource {
    FROM_DISK,
    FROM_DISK_IF_EXISTS,
    FROM_CLOUD,
    FROM_DISK_THEN_FROM_CLOUD,
}
