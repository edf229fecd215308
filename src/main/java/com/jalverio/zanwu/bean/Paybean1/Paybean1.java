/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.jalverio.zanwu.bean.Paybean1;

public class Paybean1{
}
