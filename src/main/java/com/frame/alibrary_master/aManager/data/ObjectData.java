/*
 * Converts objects to and from text using Java serialization and uppercase hex, and reads the
 * generic type argument a class gives its superclass. toString serialises the object and
 * hex-encodes the bytes; toObject reverses both steps. Either one prints the stack trace and
 * returns null when any step throws.
 */
package com.frame.alibrary_master.aManager.data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ObjectData {

    public static Class getSuperClassGenricType(Class clazz) {
        return getSuperClassGenricType(clazz, 0);
    }

    /**
     * 通过反射, 获得指定类的父类的泛型参数的实际类型. 如BuyerServiceBean extends DaoSupport<Buyer>
     *
     * @param clazz clazz 需要反射的类,该类必须继承范型父类
     * @param index 泛型参数所在索引,从0开始.
     * @return 范型参数的实际类型, 如果没有实现ParameterizedType接口，即不支持泛型，所以直接返回Object.class
     */
    public static Class getSuperClassGenricType(Class clazz, int index) throws IndexOutOfBoundsException {

        // Example: for class A extends B<String>, index 0 gives String.class; a raw superclass, an
        // index out of range, or an argument that is itself parameterised or a type variable gives
        // Object.class.
        Type genType = clazz.getGenericSuperclass();

        if (!(genType instanceof ParameterizedType)) {
            return Object.class;
        }

        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();

        if (index >= params.length || index < 0) {
            return Object.class;
        }
        if (!(params[index] instanceof Class)) {
            return Object.class;
        }

        return (Class) params[index];
    }

    public static String toString(Object object) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(out);
            // The object graph must be serialisable, or writeObject throws and null is returned.
            oos.writeObject(object);
            byte[] bytes = out.toByteArray();
            return bytesToHexString(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object toObject(String hexString){
        try {
            // An odd-length or non-hex string makes this null, so building the stream throws and
            // the method returns null.
            byte[] bytes=StringToBytes(hexString);
            ByteArrayInputStream in=new ByteArrayInputStream(bytes);
            ObjectInputStream ois=new ObjectInputStream(in);
            return ois.readObject();
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private static String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        }
        if (src.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(src.length);
        String stmp;
        for (int n = 0; n < src.length; n++) {
            // Masking with 0xFF keeps a negative byte positive: -1 becomes 255, written FF, and 10
            // becomes a, padded to 0A.
            stmp = Integer.toHexString(src[n] & 0xFF);
            if (stmp.length() < 2) {
                sb.append(0);
            }
            sb.append((stmp).toUpperCase());
        }
        return sb.toString();
    }

    private static byte[] StringToBytes(String src) {
        src = src.toUpperCase().trim();
        int pos = 0;
        byte value = 0;
        int state = 0;

        // Each byte takes two characters, so an odd length cannot be decoded.
        if (src.length() % 2 != 0) {
            return null;
        }

        byte[] dst = new byte[src.length() / 2];

        for (int i = 0; i < src.length(); i++) {
            int c = src.charAt(i);

            if (c >= '0' && c <= '9') {
                c = c - '0';
            } else if (c >= 'A' && c <= 'F') {
                c = c - 'A' + 10;
            } else {
                return null;
            }

            // The first character of a pair gives the high four bits and the second is added as
            // the low four: 0A gives 0, then 10, so the byte is 10.
            if (state == 0) {
                value = (byte) (c << 4);
                state = 1;
            } else {
                value += (byte) c;
                dst[pos++] = value;
                state = 0;
            }
        }
        return dst;
    }
}
