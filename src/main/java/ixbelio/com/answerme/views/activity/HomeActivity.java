package ixbelio.com.answerme.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import ixbelio.com.answerme.R;
import ixbelio.com.answerme.adapters.HomeAdapter;
import ixbelio.com.answerme.adapters.RecyclerViewForHomeAfterRegistrationAdapter;
import ixbelio.com.answerme.helper.Data;
import ixbelio.com.answerme.models.User;
import ixbelio.com.answerme.notification.MyFirebaseInstanceIDService;

/**
 * The feed; right after registration it shows suggested people until the user follows one.
 */
public class HomeActivity extends AppCompatActivity {

    private RecyclerView rv;
    private SwipeRefreshLayout srl;
    private HomeAdapter adapter;
    private String toHome, comeFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        rv = findViewById(R.id.rv);
        srl = findViewById(R.id.srl);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // the end of the feed shows: load the next page
                if (adapter != null && dy > 0 && !recyclerView.canScrollVertically(1))
                    adapter.retrofitPosts(comeFrom, 0, null);
            }
        });
        srl.setOnRefreshListener(() -> {
            if (adapter != null)
                adapter.retrofitPosts(comeFrom, 1, () -> srl.setRefreshing(false));
            else
                srl.setRefreshing(false);
        });
        readExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readExtras(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a follow made on another screen also ends the suggestions
        showFeedIfFollowed();
    }

    private void showFeedIfFollowed() {
        if (adapter == null && Data.get(this).getUser().goTOHome == 1)
            showList();
    }

    private void readExtras(Intent intent) {
        toHome = intent.getStringExtra("ToHome");
        comeFrom = intent.getStringExtra("comeFrom");
        if (comeFrom == null)
            comeFrom = "main";
        showList();
    }

    private void showList() {
        if ("Registration".equals(toHome) && Data.get(this).getUser().goTOHome != 1) {
            adapter = null;
            RecyclerViewForHomeAfterRegistrationAdapter suggestions = new RecyclerViewForHomeAfterRegistrationAdapter(this, new ArrayList<>());
            // SuggestVM sets goTOHome and refreshes the list after a follow
            suggestions.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    rv.post(HomeActivity.this::showFeedIfFollowed);
                }
            });
            rv.setAdapter(suggestions);
            suggestions.setOnLoadMoreListener(suggestions::searchUserRetorfit, rv);
            suggestions.setEnableLoadMore(true);
            findViewById(R.id.loading).setVisibility(View.GONE);
        } else {
            adapter = new HomeAdapter(this, new ArrayList<>(), comeFrom, findViewById(R.id.progressBar),
                    findViewById(R.id.noMore), findViewById(R.id.loading));
            rv.setAdapter(adapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        User user = Data.get(this).getUser();
        switch (item.getItemId()) {
            case R.id.menu_profile:
                // any getProfile other than "getProfile" shows the own profile
                Intent intent = new Intent(this, ProfilePersonActivity.class);
                intent.putExtra("userID", String.valueOf(user.id));
                intent.putExtra("name", user.name);
                intent.putExtra("photo", user.photo);
                intent.putExtra("isFollowing", false);
                intent.putExtra("getProfile", "");
                startActivity(intent);
                return true;
            case R.id.menu_notifications:
                startActivity(new Intent(this, NotificationActivity.class));
                return true;
            case R.id.menu_new_post:
                startActivity(new Intent(this, SectionPostActivity.class));
                return true;
            case R.id.menu_blocked:
                startActivity(new Intent(this, BlockPeopleActivity.class));
                return true;
            case R.id.menu_suggestions:
                startActivity(new Intent(this, SuggustionActivity.class));
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, AboutusActivity.class));
                return true;
            case R.id.menu_logout:
                MyFirebaseInstanceIDService.clearToken(user.apiToken);
                Data.get(this).setUser(new User());
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
