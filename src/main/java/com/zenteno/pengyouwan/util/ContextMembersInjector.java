/*
 * Dagger members injector that fills a PrefsStore's context field from a Provider<Context>, asking
 * the provider anew at each injection; injectField does the same assignment statically but skips
 * the null check.
 */
package com.zenteno.pengyouwan.util;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContextMembersInjector
    implements MembersInjector<PrefsStore> {
  private final Provider<Context> contextProvider;

  public ContextMembersInjector(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at the
    // first injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(PrefsStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<PrefsStore> create(Provider<Context> contextProvider) {
      return new ContextMembersInjector(contextProvider);
  }

  public static void injectField(PrefsStore instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
