/*
 * Prints each message to standard output, prefixed with a fixed tag.
 */
package com.obmetia.voice.util;

public class LogUtil {
    public static void log(String str){
        System.out.println("client_log = "+str);
    }
}
