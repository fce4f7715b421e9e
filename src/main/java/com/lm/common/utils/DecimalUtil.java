/*
 * Hex string helpers for fixed-width binary, decimal and hex text, built on Integer and Long
 * parsing. toHexString finds the significant bit count with numberOfLeadingZeros. It then has
 * formatUnsignedInt emit one digit per group of size bits, from the right. strtoHexStr pads or
 * trims that result to a fixed width. The MAC helpers only strip colons and, in one variant, add a
 * "0x" prefix.
 */
package com.lm.common.utils;

import android.text.TextUtils;

/**
 * 描述：进制及格式转码辅助类
 */
public class DecimalUtil {
    /**
     * Bit width of an int, used for the leading-zero count and the digit length.
     */
    private static final int SIZE = 32;
    private static char [] digitslist = {
            '0' , '1' , '2' , '3' , '4' , '5' ,
            '6' , '7' , '8' , '9' , 'A' , 'B' ,
            'C' , 'D' , 'E' , 'F' };

    /**
     * 16进制字符串转8位二进制字符串
     * @param hex 需要转换的16进制字符串
     * @return
     */
    public static String getBinary(String hex){
        // Invalid hex or values above 7FFFFFFF throw NumberFormatException from parseInt.
        Integer integer = Integer.parseInt(hex,16);
        String binaryStr = Integer.toBinaryString(integer);
        if(TextUtils.isEmpty(binaryStr)){
            return "00000000";
        }
        //2个16进制的长度，8个2进制位的长度，
        StringBuilder builder = new StringBuilder();
        int len = binaryStr.length();
        // Longer results keep only the low 8 bits ("1FF" gives "111111111", then "11111111").
        // Shorter ones are left-padded ("A" gives "1010", then "00001010").
        if(len > 8){
            builder.append(binaryStr.substring((len - 8),len));
        }else if(len < 8){
            for(int i = 0;i<(8-len);i++){
                builder.append(0);
            }
            builder.append(binaryStr);
        }else {
            builder.append(binaryStr);
        }
        return builder.toString();
    }

    /**
     * 反转换int型
     * @param value
     * @return
     */
    public static int getIntValue(String value){
        return Integer.parseInt(value,16);
    }

    /**
     * 16进制转10进制显示
     * @param value
     * @return
     */
    public static String getIntValueFormat(String value){
        // Values below 10 get a leading zero ("05" gives "05" and "0A" gives "10"). Larger values
        // are not padded.
        int hexValue = Integer.parseInt(value,16);
        if(hexValue < 10){
            value = "0" + hexValue;
        }else {
            value = hexValue + "";
        }
        return value;
    }

    /**
     * 反转换long型
     * @param value
     * @return
     */
    public static String getLongValue(String value){
        String returnValue = null;
        try {
            // Invalid input leaves returnValue null, so callers receive null instead of an
            // exception.
            returnValue = Long.parseLong(value,16)+"";
        }catch (NumberFormatException e){}
        return returnValue;
    }

    /**
     * @param i 需要转换的数值
     * @param size 每1个进制位对应的二进制长度
     * @return
     */
    public static String toHexString( int i , int size ) {
        //最高有效位前面0的个数
        int mag = numberOfLeadingZeros(i);
        //需要实际使用的长度
        int len = Math.max((SIZE - mag + (size - 1)) / size, 1);
        // len is the number of size-bit groups needed, rounded up and at least 1. For i = 0x2A and
        // size 4 there are 26 leading zeros, so (32 - 26 + 3) / 4 = 2 and the result is "2A". For
        // i = -1 the result is "FFFFFFFF".
        char[] buf = new char [len ];
        formatUnsignedInt( i , buf , size , len );
        return new String(buf);
    }

    /**
     * 格式化int型
     * @param val 数值
     * @param buf 转换为需要显示的字符数组
     * @param shift 每一次进制应该使用的二进制
     * @param len 最大值的总长度
     * @return
     */
    private static int formatUnsignedInt( int val ,
                                          char [] buf , int shift , int len ) {
        // Fills buf from its last slot backwards with the low shift bits of val. The unsigned
        // shift makes negative values terminate.
        int charPos = len ;
        int radix = 1 << shift ;
        int mask = radix - 1 ;
        do {
            buf [--charPos] = digitslist [val & mask];
            val >>>= shift ;
        } while ( val != 0 && charPos > 0 );
        return charPos ;
    }

    /**
     * 按照要求显示多少位字段
     * @param val
     * @param number
     * @return
     */
    public static String strtoHexStr(int val,int number){
        // Result is left-padded with zeros or cut to its last number digits (255 with number 4
        // gives "FF", then "00FF"; 0x12345 with number 4 gives "2345").
        String str = toHexString(val,4);
        StringBuilder builder = new StringBuilder();
        int len = str.length();
        if(len < number){
            for(int i = 0;i<(number - len);i++){
                builder.append(0);
            }
            builder.append(str);
        }else if(len > number){
            builder.append(str.substring(len - number,len));
        }else {
            builder.append(str);
        }
        return builder.toString();
    }

    /**
     * 蓝牙mac地址转16进制字符串
     */
    public static String mac2hex(String mac){
        if(TextUtils.isEmpty(mac)){
            return "0x000000";
        }
        // Colons are removed and "0x" is prepended ("12:34" gives "0x1234"). Input without colons
        // is only prefixed.
        return "0x" + (mac.contains(":") ? mac.replaceAll(":","") : mac);
    }

    /**
     * 蓝牙mac地址转16进制字符串
     */
    public static String mac2hex2(String mac){
        if(TextUtils.isEmpty(mac)){
            return "000000";
        }
        // Same as mac2hex but without the "0x" prefix.
        return (mac.contains(":") ? mac.replaceAll(":","") : mac);
    }

    /**
     * 计算在最左边的0的位数，通俗点说：比如一个int的16进制为0x2a0000，那么可以得到返回前面有10个连续的0
     * @param val
     * @return
     */
    private static int numberOfLeadingZeros( int val ) {
        // Binary search over bit halves: each check that finds the top bits empty adds their count
        // and shifts them out. For val = 1 the steps add 16, 8, 4 and 2 to mag, which ends at 31.
        // The top bit is then 0, so the result is 31.
        if( val == 0 ) return ( SIZE );
        int mag = 1 ;
        if( val >>> 16 == 0 ) { mag += 16 ; val <<= 16 ; }
        if( val >>> 24 == 0 ) { mag += 8 ; val <<=8 ; }
        if( val >>> 28 == 0 ) { mag += 4 ; val <<=4 ; }
        if( val >>> 30 == 0 ) { mag += 2 ; val <<=2 ; }
        return ( mag - ( val >>> 31 ));
    }
}
