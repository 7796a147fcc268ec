package cat.blackcatapp.u2.v3.view.home.adapter;

import callbacks.BooleanCallback;

import inject.DependencyProvider;

public final class NewBookAdapter_Factory implements DependencyProvider {
  private final DependencyProvider onItemClickListenerProvider;

  public NewBookAdapter_Factory(DependencyProvider onItemClickListenerProvider) {
    this.onItemClickListenerProvider = onItemClickListenerProvider;
  }

  @Override
  public NewBookAdapter get() {
    // The provider's value is cast to BooleanCallback on every call, so a provider bound to
    // another type throws ClassCastException here.
    return newInstance((BooleanCallback) onItemClickListenerProvider.get());
  }

  public static NewBookAdapter_Factory create(
      DependencyProvider onItemClickListenerProvider) {
    return new NewBookAdapter_Factory(onItemClickListenerProvider);
  }

  public static NewBookAdapter newInstance(BooleanCallback onItemClickListener) {
    return new NewBookAdapter(onItemClickListener);
  }
}
