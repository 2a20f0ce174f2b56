/*
 * Answers whether the network is reachable by delegating to HttpUtil.reachable.
 */
package game.kemco.billing;

import android.content.Context;

import syronor.hitpoint.machine.http.HttpUtil;

/**
 * 通信状態の確認
 */
public class NetworkChecker
{
  public static boolean isOnline(final Context context)
  {
    return HttpUtil.reachable(context);
  }
}
