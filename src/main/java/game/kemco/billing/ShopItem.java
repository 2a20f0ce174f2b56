/*
 * Holds one shop entry, which the billing handlers mark valid or invalid and fill with a price
 * text after querying the store.
 */
package game.kemco.billing;

import android.graphics.drawable.Drawable;

/**
 * 商品
 */
public class ShopItem
{
  public String itemId;
  public String name;
  public String detail;
  public int point;
  public Drawable icon;
  /**
   * intentで指定された商品かどうか
   */
  public boolean enabled = true;
  /**
   * ストアに登録されている商品かどうか
   */
  public boolean valid;
  /**
   * Null when the store or the price resources give no price.
   */
  public String priceText;
  public double price;
  public String pointText;
}
