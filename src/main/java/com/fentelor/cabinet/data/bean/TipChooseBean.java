package com.fentelor.cabinet.data.bean;

/**
 * Copy of an Amap search tip, the element type of CarMapper's copyList. Nothing calls the mapper
 * and no processor generates it, so no property of the tip is read or kept.
 */
public class TipChooseBean {
}
