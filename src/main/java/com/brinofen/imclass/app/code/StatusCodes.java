/*
 * Holds numeric status codes as public static int fields, most named only by their value. The
 * fields are not final, so any code can reassign them.
 */
package com.brinofen.imclass.app.code;

/** 状态码 */
public class StatusCodes {

    public static int CODE_0 = 0;
    public static int CODE_1 = 1;
    public static int CODE_5 = 5;
    public static int CODE_6 = 6;
    public static int CODE_7 = 7;
    public static int CODE_8 = 8;
    public static int CODE_9 = 9;
    public static int CODE_20 = 20;
    public static int CODE_21 = 21;
    public static int CODE_2003 = 2003;
    public static int CODE_3001 = 3001;
    public static int CODE_3002 = 3002;
    public static int CODE_3003 = 3003;
    public static int CODE_3004 = 3004;
    public static int CODE_3005 = 3005;
    /**
     * These two named codes reuse the values of CODE_3001 and CODE_3002, so comparing a result
     * with either name matches the same number.
     */
    public static int CODE_ERROR_COURSE_NUM = 3001;
    public static int CODE_ROOM_FULL = 3002;
}
