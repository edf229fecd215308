/*
 * Reflection helpers that find declared fields, methods and field lists by calling Class's own
 * getDeclared* methods through reflection. Each lookup prints and swallows reflection errors, then
 * returns null or an empty array, so callers must handle absence. copyTo uses the field list to
 * copy state from one object to another.
 */
package com.zz.crashprotect

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflexUtil {
    internal fun getField(clazz: Class<*>, fieldName: String): Field? {
        var field: Field? = null
        try {
            val getDeclaredField = Class::class.java.getDeclaredMethod(
                "getDeclaredField", *arrayOf<Class<*>>(String::class.java)
            )
            getDeclaredField.isAccessible = true
            field = getDeclaredField.invoke(clazz, fieldName) as Field
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return field
    }

    internal fun getMethod(clazz: Class<*>, methodName: String, vararg params: Class<*>): Method? {
        var method: Method? = null
        try {
            val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                "getDeclaredMethod", *arrayOf<Class<*>>(String::class.java, arrayOf<Class<*>>()::class.java)
            )
            getDeclaredMethod.isAccessible = true
            // params is passed as a single array argument, matching getDeclaredMethod(String,
            // Class[]). An empty vararg looks up a method with no arguments.
            method = getDeclaredMethod.invoke(clazz, methodName, params) as Method

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return method
    }


    private fun getFields(clazz: Class<*>): Array<Field> {
        var fields: Array<Field>? = null
        try {
            val getDeclaredFields = Class::class.java.getDeclaredMethod("getDeclaredFields")
            getDeclaredFields.isAccessible = true
            fields = getDeclaredFields.invoke(clazz) as Array<Field>

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        // Falls back to an empty array, so copyTo copies nothing when the lookup fails.
        return if (fields == null) {
            arrayOf<Field>()
        } else fields
    }

    /**
     * Copies every field declared directly on fromObj's runtime class, static ones included, from
     * fromObj into toObj. Fields inherited from superclasses are not copied.
     */
    internal fun <T : Any> copyTo(fromObj: T, toObj: T) {
        val fields = getFields(fromObj.javaClass)
        for (field in fields) {
            field.isAccessible = true
            field.set(toObj, field.get(fromObj))
        }
    }
}
