package app.navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The NavHost builder AppScreens hands on (id 0 in AppNavHost, id 4 to AppRoot's body): both build
 * the app's route table, AppNavGraphKt.AppNavGraph, for the given controller.
 */
public final class AppNavGraph implements Function1<NavGraphBuilder, Unit> {
    /** The start tab, as WalletContentLambda's tab host reads it under this name. */
    public static final MainTab ASSETS = MainTab.ASSETS;

    private final NavHostController navController;
    public AppNavGraph(NavHostController navController, int id) {
        this.navController = navController;
    }

    @Override
    public Unit invoke(NavGraphBuilder builder) {
        AppNavGraphKt.AppNavGraph(builder, navController);
        return Unit.INSTANCE;
    }
}
