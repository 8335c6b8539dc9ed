package com.ralratia.takephoto.permission;

/**
 * Permission state of photo actions.
 */
public class PermissionManager {
    public enum TPermissionType {
    }
}
