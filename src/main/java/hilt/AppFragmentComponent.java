package hilt;

import cat.blackcatapp.u2.v3.view.SplashFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfFavFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfHisFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfNotFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.bookshelf.BookshelfFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.category.CategoryFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.detail.DetailCommentFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.detail.DetailEpisodeFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.detail.DetailFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.detail.DetailSummaryFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.detail.author.AuthorFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.home.HomeFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.home.ImageUpdateDialog_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.home.newbook.NewBookFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.home.rank.RankFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.login.LoginFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.my.MyFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.my.NotificationFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.my.UserFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.read.ReadBookmarkFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.read.ReadCommentFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.read.ReadEpisodeFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.read.ReadFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.search.SearchFragment_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.search.SearchResultFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** A fragment's component: the fragments' injectors and their view-model factory. */
public abstract class AppFragmentComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        SplashFragment_GeneratedInjector, HomeFragment_GeneratedInjector, NewBookFragment_GeneratedInjector,
        RankFragment_GeneratedInjector, CategoryFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
        SearchResultFragment_GeneratedInjector, BookshelfFragment_GeneratedInjector,
        BookShelfFavFragment_GeneratedInjector, BookShelfNotFragment_GeneratedInjector,
        BookShelfHisFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MyFragment_GeneratedInjector,
        UserFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, DetailFragment_GeneratedInjector,
        DetailSummaryFragment_GeneratedInjector, DetailEpisodeFragment_GeneratedInjector,
        DetailCommentFragment_GeneratedInjector, AuthorFragment_GeneratedInjector,
        ImageUpdateDialog_GeneratedInjector, ReadFragment_GeneratedInjector, ReadEpisodeFragment_GeneratedInjector,
        ReadBookmarkFragment_GeneratedInjector, ReadCommentFragment_GeneratedInjector {
}
