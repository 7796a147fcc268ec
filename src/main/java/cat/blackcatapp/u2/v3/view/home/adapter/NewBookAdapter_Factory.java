package cat.blackcatapp.u2.v3.view.home.adapter;

import kotlin.jvm.functions.Function1;

import javax.inject.Provider;

public final class NewBookAdapter_Factory implements Provider {
  private final Provider onItemClickListenerProvider;

  public NewBookAdapter_Factory(Provider onItemClickListenerProvider) {
    this.onItemClickListenerProvider = onItemClickListenerProvider;
  }

  @Override
  public NewBookAdapter get() {
    // The provider's value is cast to Function1 on every call, so a provider bound to
    // another type throws ClassCastException here.
    return newInstance((Function1) onItemClickListenerProvider.get());
  }

  public static NewBookAdapter_Factory create(
      Provider onItemClickListenerProvider) {
    return new NewBookAdapter_Factory(onItemClickListenerProvider);
  }

  public static NewBookAdapter newInstance(Function1 onItemClickListener) {
    return new NewBookAdapter(onItemClickListener);
  }
}
