package com.milemex.mall.adapter;

/**
 * Wheel adapter interface
 *
 *
 * @param <T>
 *            wheel data type
 */
public interface WheelAdapter<T> {
  /**
   * Gets items count
   * 
   * @return the count of wheel items
   */
  int getItemsCount();

  /**
   * Gets a wheel item by index.
   * 
   * @param index
   *            the item index
   * @return the wheel item
   */
  T getItem(int index);

  /**
   * Gets the index of a wheel item.
   * 
   * @param item
   *            the wheel item
   * @return the item index
   */
  int indexOf(T item);
}
