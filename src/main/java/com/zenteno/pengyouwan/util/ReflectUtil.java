/*
 * Collects and looks up fields along a class's superclass chain, and works out which actual type a
 * generic class or interface parameter takes for a given subtype. The field helpers recurse up
 * getSuperclass until null or Object. resolveTypeArgument climbs through interfaces and then the
 * superclass until it reaches the declared class. On the way back, resolveTypeVariable maps any
 * type variable to the argument supplied at each level. The two boolean checks test direct
 * interface implementation and assignability.
 */
package com.zenteno.pengyouwan.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * 反射工具类
 *
 */
public class ReflectUtil {


	/**
	 * @param clazz 需要查找字段的类
	 * @return 返回clazz和父类继承链中的所有字段
	 */
	public static Field[] getAllFields(Class<?> clazz) {
		// Recurses first, so superclass fields come before those declared by clazz, ordered from
		// the highest ancestor down. Null (not an empty array) is returned for null or
		// Object.class. For an interface, getSuperclass is null, so only its own declared fields
		// are returned.
		Field[] fields = null;
		if (clazz == null || clazz.equals(Object.class)) return null;
		Class<?> superClass = clazz.getSuperclass();
		if(!clazz.equals(Object.class)){
			fields = getAllFields(superClass);
		}
		Field[] fieldsOfClass = clazz.getDeclaredFields();
		if (fields != null) {
			Field[] fs = new Field[fields.length + fieldsOfClass.length];
			System.arraycopy(fields, 0, fs, 0, fields.length);
			System.arraycopy(fieldsOfClass, 0, fs, fields.length, fieldsOfClass.length);
			fields = fs;
		} else {
			fields = fieldsOfClass;
		}
		return fields;
	}

	/**
	 * 查找字段
	 * @param clazz   需要查找字段的类
	 * @param name	查找的字段名
	 */
	public static Field findField(final Class<?> clazz,final String name) {
		// getDeclaredField finds any access level but only on clazz itself. getField then finds
		// public fields on clazz and its supertypes. Null comes back when neither finds the name.
		if (clazz == null || clazz.equals(Object.class)) return null;
		if(name==null || name.length()<1) return null;
		try {
			return clazz.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		try {
			return clazz.getField(name);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *	根据字段名查找字段，先在父类中查找
	 */
	public static Field findFieldByName(Class<?> clazz, String name){
		// The superclass is searched before clazz, so a name declared at several levels resolves
		// to the highest ancestor's field rather than the subclass's shadowing one.
		if (clazz == null || clazz.equals(Object.class)) return null;
		if(name==null || name.length()<1) return null;
		Class<?> superClass = clazz.getSuperclass();
		if(!clazz.equals(Object.class)){
			Field field = findFieldByName(superClass, name);
			if(field!=null) return field;
		}
		Field[] fieldsOfClass = clazz.getDeclaredFields();
		for(Field field : fieldsOfClass){
			if (field.getName().equals(name)) {
				return field;
			}
		}
		return null;
	}

    /**
     * 解析泛型参数
     *
     * @param subclass        需要解析的类型
     * @param declaredClass   父类
     * @param index           泛型参数顺序
     */
    public static Type resolveTypeArgument(Type subclass, Class<?> declaredClass, int index) {

        // Example: for class Foo implements Bar<String>, resolveTypeArgument(Foo.class, Bar.class,
        // 0) finds Bar<String> among Foo's interfaces. It recurses with Bar<String>, whose raw
        // type is Bar, and gets String; resolveTypeVariable leaves a Class unchanged.
        Type genericType;
        // 需要查找的泛型参数的声明
        TypeVariable[] typeParms;
        // 需要查找的泛型参数的实现类型
        Type[] actualTypeArgument;
        // 去掉泛型参数后的原始类型
        Class<?> rawType;

        if (subclass instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) subclass;
            rawType = (Class<?>) type.getRawType();
            // 取得泛型类型的泛型参数
            actualTypeArgument = type.getActualTypeArguments();
            // 取得原始类型声明的泛型参数
            typeParms = rawType.getTypeParameters();
        } else {
            rawType = (Class<?>) subclass;
            typeParms = null;
            actualTypeArgument = null;
        }

        // At the requested class, index picks the actual argument and must be in range. A raw,
        // non-parameterized reference yields Object.class.
        if (declaredClass == rawType) {
            // 如果查找的是这个类
            genericType = (actualTypeArgument != null) ? actualTypeArgument[index] : Object.class;
        } else {
            // 否则找它继承的接口
            // 取得父类接口类型列表，这个接口可能是泛型的
            Type[] genericInterfaces = rawType.getGenericInterfaces();
            if (genericInterfaces != null) {

                for (int i = 0; i < genericInterfaces.length; i++) {
                    Type genericInterface = genericInterfaces[i];
                    if (genericInterface instanceof ParameterizedType) {
                        // 如果它实现的接口是带泛型的参数
                        final Type rawInterface = ((ParameterizedType) genericInterface).getRawType();
                        // 这个接口是需要查找的类的接口
                        if (declaredClass.isAssignableFrom((Class<?>) rawInterface)) {
                            // The recursive result may be a type variable of rawType, which is
                            // replaced by this level's actual argument. A failure on one interface
                            // is swallowed, so later interfaces and the superclass are still
                            // tried.
                            try {
                                return resolveTypeVariable(resolveTypeArgument(
                                        genericInterface, declaredClass, index),
                                        typeParms, actualTypeArgument);
                            } catch (Throwable ex) {
                                // 解析失败时继续尝试下一个接口
                            }
                        }
                    }
                }
            }
            // 上面是找查找类的接口，以下是在父类中递归
            Class<?> superClass = rawType.getSuperclass();
            // Example: for class Sub<T> extends Base<T> and subclass Sub<Integer>, the recursion
            // on Base<T> returns the variable T. T matches Sub's parameter T by name and becomes
            // Integer. With no route to declaredClass, an IllegalArgumentException carries the
            // inputs.
            if (superClass != null && declaredClass.isAssignableFrom(superClass)) {
                genericType = resolveTypeVariable(
                        resolveTypeArgument(rawType.getGenericSuperclass(), declaredClass, index),
                        typeParms, actualTypeArgument);
            } else {
                throw new IllegalArgumentException("FindGenericType:" + subclass
                        + ", declaredClass: " + declaredClass + ", index: " + index);
            }

        }
        return genericType;
    }

    private static Type resolveTypeVariable(Type type, TypeVariable<?>[] typeParms,
                                            Type[] actualTypeArgument) {
        // Without actual arguments (a raw subclass), the variable comes back unchanged. Matching
        // is by name against typeParms of the current raw type.
        if (type instanceof TypeVariable) {
            final TypeVariable<?> t = (TypeVariable<?>) type;
            type = t;
            final String typeName = t.getName();
            if (actualTypeArgument != null) {
                for (int i = 0; i < typeParms.length; i++) {
                    if (typeName.equals(typeParms[i].getName())) {
                        // 通过泛型参数名称查找对应的泛型参数的类型
                        type = actualTypeArgument[i];
                        break;
                    }
                }
            }

        } else if (type instanceof GenericArrayType) {
            final Type compType = ((GenericArrayType) type).getGenericComponentType();
            // 泛型数组的组件类型是类时，返回对应的数组类
            if (compType instanceof Class<?>) {
                // A generic array whose component is already a Class, such as String, becomes the
                // matching array class (String[]) by taking the class of an empty array.
                type = Array.newInstance((Class<?>) compType, 0).getClass();
            }
        }
        return type;

    }
    /**
     * 判断类是否直接实现了接口
     */
    @SuppressWarnings("rawtypes")
    public static boolean implementsInterface(Class clazz,Class inter){
        // Only interfaces listed directly on clazz count; those of its superclasses or
        // superinterfaces give false.
        boolean flag=false;
        if(clazz!=null && inter!=null){
            Class[] interfaces=clazz.getInterfaces();
            if(interfaces!=null){
                for(Class anInterface : interfaces){
                    if(inter.equals(anInterface)){
                        flag=true;
                        break;
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 判断类是否是子类
     */
    @SuppressWarnings("rawtypes")
    public static boolean isSubclassOf(Class clazz, Class superClazz) {
        // asSubclass succeeds whenever clazz is assignable to superClazz, so the same class, an
        // indirect subclass and an implemented interface all give true.
        boolean flag=false;
        if(clazz!=null && superClazz!=null){
            try {
                clazz.asSubclass(superClazz);
                flag=true;
            } catch (ClassCastException e) {
                flag=false;
            }
        }
        return flag;
    }

}
