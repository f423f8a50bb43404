package app.chat;

/** A message's delivery ({@link app.wallet.ui2.DeliveryState}) under the name {@link MediaSourceType}'s two instances extend. */
public abstract class BaseComparator extends app.wallet.ui2.DeliveryState {
}
