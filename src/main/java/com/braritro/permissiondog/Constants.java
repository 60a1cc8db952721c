/*
 * Final class that declares no members.
 */
package com.braritro.permissiondog;

public final class Constants {
}
