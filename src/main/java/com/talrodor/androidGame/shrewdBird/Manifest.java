/*
 * Exposes a permission name as a compile-time string constant for code to reference.
 */
package com.talrodor.androidGame.shrewdBird;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.talrodor.androidGame.shrewdBird.permission.C2D_MESSAGE";
    }
}
