// Stand-in for the app's backend, which is not available: the endpoints and their in-memory state,
// written for this project from what the app's callers send and read.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * One synchronized entry point, call(path, request); every answer is a map with "status". Ids are
 * read leniently from numbers or numeric strings, lists are never null, times are epoch seconds.
 */
final class Api {
    private static final int PAGE = 10;
    private static final Pattern EMAIL = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
    private static final Pattern PHONE = Pattern.compile("\\+?\\d{7,15}");
    private static final Set<String> PATHS = new HashSet<>(Arrays.asList("register", "login", "validateCode",
            "forgetPassword", "changePassword", "ghostImages", "policyTerms", "aboutUs", "contactUs", "categories",
            "updatePassword", "getProfile", "updateProfile", "notification", "posts", "search", "userPosts", "addPost",
            "editPost", "deletePost", "postActions", "postComments", "commentActions", "deleteComment", "userActions",
            "getFollowers", "getFollowing", "getBlocked", "suggests", "getNotifications", "addComplain"));
    private static final String[][] CATEGORIES = {
            {"1", "General", "78909C"}, {"2", "Technology", "1E88E5"}, {"3", "Science", "43A047"},
            {"4", "Health", "E53935"}, {"5", "Sports", "FB8C00"}, {"6", "Travel", "00ACC1"},
            {"7", "Food", "8E24AA"}, {"8", "Education", "6D4C41"}};
    private static final String ABOUT = "A place to ask questions and answer them. Post under your own name or as "
            + "your ghost, comment, like, and follow the people whose answers you enjoy.";
    private static final String TERMS = "By using this app you agree to post only what you have the right to share, "
            + "to treat other people with respect, and not to post spam or abuse. Ghost posts hide your name from "
            + "other users but not from the service. Posts that break these terms may be removed and accounts "
            + "suspended. Your e-mail address is used only to send you verification codes.";
    private static final List<String> PHONES = Arrays.asList("+1 555 0100", "+1 555 0101");
    private static final String CONTACT_MAIL = "support@example.com";

    /** Request fields as text, plus the first uploaded file of a multipart form. */
    static final class Req {
        final Map<String, String> f = new HashMap<>();
        byte[] file;
        String host;

        String str(String key) {
            return f.get(key);
        }

        int num(String key, int def) {
            String s = f.get(key);
            if (s == null) return def;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final class User {
        int id, ghostImage;
        String email, salt, hash, name, ghostName, photo, lang = "en", apiToken, fcmToken, code;
        long codeExpiry;
        boolean verified;
    }

    private static final class Post {
        int id, userId, categoryId;
        boolean ghost;
        String title, content, image;
        long time;
        final Set<Integer> likes = new HashSet<>(), viewers = new HashSet<>();
    }

    private static final class Comment {
        int id, postId, userId;
        boolean ghost;
        String content;
        long time;
        final Map<Integer, Integer> reactions = new HashMap<>(); // 1 liked, 2 disliked
    }

    private static final class Note {
        int to, from, postId;
        boolean ghost, seen;
        String action;
        long time;
    }

    private final SecureRandom random = new SecureRandom();
    private final List<byte[]> ghosts;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final List<int[]> follows = new ArrayList<>(), blocks = new ArrayList<>(); // {from, to}
    private final Set<String> hiddenPosts = new HashSet<>(), hiddenSuggests = new HashSet<>();
    private final Map<String, long[]> resets = new HashMap<>(); // tmpToken -> {userId, expiry, used}
    private final List<Object[]> complaints = new ArrayList<>();
    private int userSeq, postSeq, commentSeq, uploadSeq;
    private String base;

    Api(List<byte[]> ghosts) {
        this.ghosts = ghosts;
    }

    String lastCode(String email) {
        return email == null ? null : lastCodes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** Bytes for GET /media/name: "ghost/N.png" or an upload. */
    byte[] media(String name) {
        if (name.startsWith("ghost/")) {
            int n = parse(name.substring(6).replace(".png", ""));
            return n >= 1 && n <= ghosts.size() ? ghosts.get(n - 1) : null;
        }
        return uploads.get(name);
    }

    static String mime(byte[] b) {
        String ext = imageExt(b);
        return ext == null ? "application/octet-stream" : "image/" + (ext.equals("jpg") ? "jpeg" : ext);
    }

    static Map<String, Object> st(int status) {
        return m("status", status);
    }

    synchronized Map<String, Object> call(String path, Req q) {
        if (!PATHS.contains(path)) return null;
        base = "http://" + q.host + "/media/";
        switch (path) {
            case "register": return register(q);
            case "login": return login(q);
            case "validateCode": return validateCode(q);
            case "forgetPassword": return forgetPassword(q);
            case "changePassword": return changePassword(q);
            case "ghostImages": {
                List<Object> images = new ArrayList<>();
                for (int i = 1; i <= ghosts.size(); i++) images.add(m("id", i, "imgUrl", base + "ghost/" + i + ".png"));
                return m("status", 200, "images", images);
            }
            case "policyTerms": return m("status", 200, "terms", TERMS);
            case "aboutUs": return m("status", 200, "message", ABOUT);
            case "contactUs": return m("status", 200, "phones", PHONES, "email", CONTACT_MAIL);
            case "categories": return m("status", 200, "categories", map(Arrays.asList(CATEGORIES), Api::categoryJson));
            default: break;
        }
        User me = byToken(q.str("apiToken"));
        if (me == null) return st(401);
        switch (path) {
            case "updatePassword": return updatePassword(me, q);
            case "getProfile": return getProfile(me, q);
            case "updateProfile": return updateProfile(me, q);
            case "notification":
                me.fcmToken = q.str("fcmToken");
                return st(200);
            case "posts": return posts(me, q);
            case "search": return search(me, q);
            case "userPosts": return userPosts(me, q);
            case "addPost": return addPost(me, q);
            case "editPost": return editPost(me, q);
            case "deletePost": return deletePost(me, q);
            case "postActions": return postActions(me, q);
            case "postComments": return postComments(me, q);
            case "commentActions": return commentActions(me, q);
            case "deleteComment": return deleteComment(me, q);
            case "userActions": return userActions(me, q);
            case "getFollowers": return people(me, q, "followers");
            case "getFollowing": return people(me, q, "following");
            case "getBlocked":
                return page("blocked", map(filter(reversed(blocks), e -> e[0] == me.id), e -> user(e[1])), q,
                        u -> userJson(u, me));
            case "suggests": return suggests(me, q);
            case "getNotifications": return notifications(me, q);
            default: return addComplain(me, q);
        }
    }

    // ---- accounts

    private Map<String, Object> register(Req q) {
        String email = trim(q.str("email")), password = q.str("password");
        if (!EMAIL.matcher(email).matches()) return st(406);
        if (password == null || password.length() < 6) return st(407);
        int ghost = q.num("ghostImageId", 0);
        if (ghost < 1 || ghost > ghosts.size()) return st(402);
        User old = byEmail(email);
        if (old != null) return st(old.verified ? 400 : 403);
        if (trim(q.str("name")).isEmpty() || trim(q.str("ghostName")).isEmpty()) return st(408);
        User u = new User();
        u.id = ++userSeq;
        u.email = email;
        u.name = trim(q.str("name"));
        u.ghostName = trim(q.str("ghostName"));
        u.ghostImage = ghost;
        setPassword(u, password);
        users.add(u);
        mail(u, "register");
        return st(200);
    }

    private Map<String, Object> login(Req q) {
        String id = trim(q.str("email"));
        if (id.contains("@") && !EMAIL.matcher(id).matches()) return st(403);
        if (!id.contains("@") && !PHONE.matcher(id).matches()) return st(405);
        // No endpoint the app calls stores a phone, so a phone number finds no account.
        User u = id.contains("@") ? byEmail(id) : null;
        if (u == null) return st(400);
        if (!matches(u, q.str("password"))) return st(406);
        if (!u.verified) {
            mail(u, "register");
            return st(300);
        }
        return m("status", 200, "user", m("id", u.id, "apiToken", u.apiToken, "name", u.name,
                "ghostName", u.ghostName, "email", u.email, "photo", url(u.photo), "ghostPhoto", ghostUrl(u),
                "lang", u.lang, "ghost_images_id", u.ghostImage));
    }

    /** Both uses: verifying a registration, and proving a password reset (gives a tmpToken). */
    private Map<String, Object> validateCode(Req q) {
        User u = byEmail(q.str("email"));
        if (u == null) u = byToken(q.str("apiToken"));
        if (u == null) return st(400);
        String code = trim(q.str("code"));
        if (u.code == null || !u.code.equals(code) || now() > u.codeExpiry) return st(401);
        u.code = null;
        u.verified = true;
        if (u.apiToken == null) u.apiToken = token();
        String tmp = token();
        resets.put(tmp, new long[]{u.id, now() + 15 * 60, 0});
        return m("status", 200, "tmpToken", tmp, "apiToken", u.apiToken, "userId", u.id,
                "ghostimageUrl", ghostUrl(u));
    }

    private Map<String, Object> forgetPassword(Req q) {
        String email = trim(q.str("email"));
        if (!EMAIL.matcher(email).matches()) return st(405);
        User u = byEmail(email);
        if (u == null) return st(400);
        if (!u.verified) return st(401);
        mail(u, "reset");
        return st(200);
    }

    private Map<String, Object> changePassword(Req q) {
        String tmp = q.str("tmpToken");
        long[] reset = tmp == null ? null : resets.get(tmp);
        if (reset == null) return st(400);
        if (reset[2] != 0 || now() > reset[1]) return st(405);
        String password = q.str("newPassword");
        if (password == null || password.length() < 6) return st(406);
        setPassword(user((int) reset[0]), password);
        reset[2] = 1;
        return st(200);
    }

    private Map<String, Object> updatePassword(User me, Req q) {
        if (!matches(me, q.str("oldPassword"))) return st(408);
        String password = q.str("newPassword");
        if (password == null || password.length() < 6) return st(406);
        setPassword(me, password);
        return st(200);
    }

    private Map<String, Object> getProfile(User me, Req q) {
        User t = user(q.num("userID", 0));
        if (t == null) return st(400);
        if (blocked(me.id, t.id)) return st(402);
        boolean ghost = q.num("isGhost", 0) != 0;
        return m("status", 200,
                "noFollowing", filter(follows, e -> e[0] == t.id).size(),
                "noFollowers", filter(follows, e -> e[1] == t.id).size(),
                "noPosts", filter(posts, p -> postedAs(p, t, me, ghost)).size());
    }

    /** JSON or multipart with a "photo" file; absent or empty fields stay unchanged. */
    private Map<String, Object> updateProfile(User me, Req q) {
        String email = q.str("email") == null ? null : q.str("email").trim();
        if (email != null && !email.isEmpty()) {
            if (!EMAIL.matcher(email).matches()) return st(406);
            User other = byEmail(email);
            if (other != null && other != me) return st(402);
            me.email = email;
        }
        if (q.file != null && imageExt(q.file) == null) return st(407);
        if (!trim(q.str("name")).isEmpty()) me.name = trim(q.str("name"));
        if (!trim(q.str("ghostName")).isEmpty()) me.ghostName = trim(q.str("ghostName"));
        if (q.file != null) me.photo = save(q.file);
        return st(200);
    }

    // ---- posts and comments

    /** Home feed without filter; "latest", "like", "view" or a category id otherwise. */
    private Map<String, Object> posts(User me, Req q) {
        String filter = q.str("filter");
        List<Post> list = filter(reversed(posts), p -> visible(me, p));
        if (filter == null) {
            list = filter(list, p -> p.userId == me.id || !p.ghost && follows(me.id, p.userId));
        } else if (filter.equals("like")) {
            list.sort(Comparator.comparingInt(p -> -p.likes.size()));
        } else if (filter.equals("view")) {
            list.sort(Comparator.comparingInt(p -> -p.viewers.size()));
        } else if (!filter.equals("latest")) {
            int category = parse(filter);
            if (category(category) == null) return m("status", 300, "posts", new ArrayList<>());
            list = filter(list, p -> p.categoryId == category);
        }
        return page("posts", list, q, p -> postJson(p, me));
    }

    private Map<String, Object> search(User me, Req q) {
        String word = trim(q.str("keyword")).toLowerCase(Locale.ROOT), type = q.str("type");
        Map<String, Object> out;
        if (word.isEmpty() || !"posts".equals(type) && !"sections".equals(type)) {
            out = st(403);
        } else if (type.equals("posts")) {
            out = page("posts", filter(reversed(posts), p -> visible(me, p) && (contains(p.title, word)
                    || contains(p.content, word))), q, p -> postJson(p, me));
        } else {
            out = page("sections", filter(Arrays.asList(CATEGORIES), c -> contains(c[1], word)), q,
                    Api::categoryJson);
        }
        out.putIfAbsent("posts", new ArrayList<>());
        out.putIfAbsent("sections", new ArrayList<>());
        return out;
    }

    /** Own posts in the asked identity; another user's posts only under their real name. */
    private Map<String, Object> userPosts(User me, Req q) {
        User t = user(q.num("userID", 0));
        if (t == null || blocked(me.id, t.id)) return m("status", t == null ? 400 : 402, "posts", new ArrayList<>());
        boolean ghost = q.num("isGhost", 0) != 0;
        return page("posts", filter(reversed(posts), p -> postedAs(p, t, me, ghost) && visible(me, p)), q,
                p -> postJson(p, me));
    }

    /** A post of t's: the requester's own in the asked identity, another user's under their real name. */
    private static boolean postedAs(Post p, User t, User me, boolean ghost) {
        return p.userId == t.id && (t == me ? p.ghost == ghost : !p.ghost);
    }

    private Map<String, Object> addPost(User me, Req q) {
        String title = trim(q.str("title"));
        if (title.isEmpty()) return st(400);
        int category = q.num("categoryID", 0);
        if (category(category) == null) return st(402);
        if (q.file != null && imageExt(q.file) == null) return st(407);
        Post p = new Post();
        p.id = ++postSeq;
        p.userId = me.id;
        p.ghost = q.num("isGhost", 0) != 0;
        p.categoryId = category;
        p.title = title;
        p.content = q.str("content") == null ? "" : q.str("content");
        p.image = q.file == null ? null : save(q.file);
        p.time = now();
        posts.add(p);
        if (!p.ghost) {
            for (int[] e : filter(follows, e -> e[1] == me.id)) notify(e[0], me, false, "add_post", p.id);
        }
        return m("status", 200, "postID", p.id);
    }

    /** A missing content part clears the content; the image changes only when one is sent. */
    private Map<String, Object> editPost(User me, Req q) {
        Post p = post(q.num("postID", 0));
        if (p == null) return st(404);
        if (p.userId != me.id) return st(400);
        if (q.file != null && imageExt(q.file) == null) return st(407);
        if (!trim(q.str("title")).isEmpty()) p.title = trim(q.str("title"));
        p.content = q.str("content") == null ? "" : q.str("content");
        if (q.file != null) p.image = save(q.file);
        return st(200);
    }

    private Map<String, Object> deletePost(User me, Req q) {
        Post p = post(q.num("postID", 0));
        if (p == null) return st(404);
        if (p.userId != me.id) return st(400);
        posts.remove(p);
        comments.removeIf(c -> c.postId == p.id);
        return st(200);
    }

    /** "like" toggles the requester's like; "comment" adds a comment. */
    private Map<String, Object> postActions(User me, Req q) {
        Post p = post(q.num("postID", 0));
        if (p == null) return st(400);
        if (blocked(me.id, p.userId)) return st(402);
        boolean ghost = q.num("isGhost", 0) != 0;
        String action = String.valueOf(q.str("action"));
        if (action.equals("like")) {
            if (p.likes.remove(me.id)) {
                notes.removeIf(n -> n.action.equals("like") && n.from == me.id && n.postId == p.id);
            } else {
                p.likes.add(me.id);
                notify(p.userId, me, ghost, "like", p.id);
            }
            return st(200);
        }
        if (!action.equals("comment")) return st(404);
        String text = q.str("comment");
        if (trim(text).isEmpty()) return st(400);
        Comment c = new Comment();
        c.id = ++commentSeq;
        c.postId = p.id;
        c.userId = me.id;
        c.ghost = ghost;
        c.content = text;
        c.time = now();
        comments.add(c);
        notify(p.userId, me, ghost, "comment", p.id);
        return m("status", 200, "commentID", c.id);
    }

    /** Oldest first; opening page 1 counts the requester as a viewer of the post. */
    private Map<String, Object> postComments(User me, Req q) {
        Post p = post(q.num("postID", 0));
        if (p == null) return m("status", 400, "comments", new ArrayList<>());
        if (q.num("page", 1) <= 1) p.viewers.add(me.id);
        return page("comments", filter(comments, c -> c.postId == p.id && !blocked(me.id, c.userId)), q,
                c -> commentJson(c, me));
    }

    /** The same machine as the app: like or dislike sets that reaction, or clears it when repeated. */
    private Map<String, Object> commentActions(User me, Req q) {
        Comment c = comment(q.num("commentID", 0));
        if (c == null) return st(400);
        if (blocked(me.id, c.userId)) return st(402);
        String action = String.valueOf(q.str("action"));
        int wanted = action.equals("like") ? 1 : action.equals("dislike") ? 2 : 0;
        if (wanted == 0) return st(404);
        if (c.reactions.getOrDefault(me.id, 0) == wanted) {
            c.reactions.remove(me.id);
        } else {
            c.reactions.put(me.id, wanted);
            if (wanted == 2) notify(c.userId, me, q.num("isGhost", 0) != 0, "unlike_comment", c.postId);
        }
        return st(200);
    }

    private Map<String, Object> deleteComment(User me, Req q) {
        Comment c = comment(q.num("commentID", 0));
        if (c == null) return st(404);
        Post p = post(c.postId);
        if (c.userId != me.id && (p == null || p.userId != me.id)) return st(400);
        comments.remove(c);
        return st(200);
    }

    // ---- people

    private Map<String, Object> userActions(User me, Req q) {
        String action = String.valueOf(q.str("action")).toLowerCase(Locale.ROOT);
        if (action.equals("hide_post")) {
            Post p = post(q.num("postID", 0));
            if (p == null) return st(400);
            hiddenPosts.add(me.id + ":" + p.id);
            return st(200);
        }
        if (!Arrays.asList("follow", "unfollow", "block", "unblock", "hide_suggest").contains(action)) return st(404);
        User t = user(q.num("userID", 0));
        if (t == null) return st(400);
        if (t == me) return st(405);
        switch (action) {
            case "follow":
                if (blocked(me.id, t.id)) return st(402);
                if (!follows(me.id, t.id)) {
                    follows.add(new int[]{me.id, t.id});
                    notify(t.id, me, false, "follow", 0);
                }
                break;
            case "unfollow":
                unfollow(me.id, t.id);
                break;
            case "block":
                if (!filter(blocks, e -> e[0] == me.id && e[1] == t.id).isEmpty()) return st(406);
                blocks.add(new int[]{me.id, t.id});
                unfollow(me.id, t.id);
                unfollow(t.id, me.id);
                break;
            case "unblock":
                blocks.removeIf(e -> e[0] == me.id && e[1] == t.id);
                break;
            default:
                hiddenSuggests.add(me.id + ":" + t.id);
        }
        return st(200);
    }

    /** Followers of, or people followed by, userId (0 = the requester), newest edge first. */
    private Map<String, Object> people(User me, Req q, String key) {
        int id = q.num("userId", 0);
        User t = id == 0 ? me : user(id);
        if (t == null) return m("status", 400, key, new ArrayList<>());
        boolean followers = key.equals("followers");
        String word = trim(q.str("keyword")).toLowerCase(Locale.ROOT);
        List<User> list = map(filter(reversed(follows), e -> e[followers ? 1 : 0] == t.id), e -> user(e[followers ? 0 : 1]));
        return page(key, filter(list, u -> contains(u.name, word)), q, u -> userJson(u, me));
    }

    private Map<String, Object> suggests(User me, Req q) {
        String word = trim(q.str("keyword")).toLowerCase(Locale.ROOT);
        return page("users", filter(reversed(users), u -> u.verified && u != me && !follows(me.id, u.id)
                && !blocked(me.id, u.id) && !hiddenSuggests.contains(me.id + ":" + u.id)
                && contains(u.name, word)), q, u -> userJson(u, me));
    }

    /** Newest first; the page's items are marked seen after their isSeen was written. */
    private Map<String, Object> notifications(User me, Req q) {
        return page("notifications", filter(reversed(notes), n -> n.to == me.id && !blocked(me.id, n.from)), q, n -> {
            User a = user(n.from);
            Post p = post(n.postId);
            List<Object> post = new ArrayList<>();
            if (p != null && visible(me, p)) post.add(postJson(p, me));
            Map<String, Object> json = m("user", m("userID", n.ghost ? 0 : a.id, "username", shownName(a, n.ghost),
                    "photo", shownPhoto(a, n.ghost)), "time", n.time, "isSeen", n.seen ? 1 : 0,
                    "action", n.action, "post", post);
            n.seen = true;
            return json;
        });
    }

    private Map<String, Object> addComplain(User me, Req q) {
        String message = trim(q.str("message"));
        if (message.isEmpty()) return st(400);
        if (q.file != null && imageExt(q.file) == null) return st(407);
        String image = q.file == null ? null : save(q.file);
        complaints.add(new Object[]{me.id, message, image});
        System.out.println("[complaint] from=" + me.email + " message=" + message + (image == null ? "" : " image=" + image));
        return st(200);
    }

    // ---- JSON shapes

    private Map<String, Object> postJson(Post p, User me) {
        User a = user(p.userId);
        return m("postID", p.id, "id", String.valueOf(p.id), "userID", p.userId, "username", shownName(a, p.ghost),
                "photo", shownPhoto(a, p.ghost), "title", p.title, "content", p.content, "postImage", url(p.image),
                "time", p.time, "catName", category(p.categoryId)[1], "noLikes", p.likes.size(),
                "noComments", filter(comments, c -> c.postId == p.id).size(), "noShare", 0,
                "isLiked", p.likes.contains(me.id) ? 1 : 0, "isOwner", p.userId == me.id ? 1 : 0,
                "is_ghost", p.ghost ? 1 : 0, "isFollowing", !p.ghost && p.userId != me.id && follows(me.id, p.userId),
                "isShared", 0);
    }

    private Map<String, Object> commentJson(Comment c, User me) {
        User a = user(c.userId);
        return m("commentID", c.id, "userID", String.valueOf(c.userId), "userName", shownName(a, c.ghost),
                "userImg", shownPhoto(a, c.ghost), "content", c.content, "time", c.time,
                "isOwner", c.userId == me.id ? 1 : 0,
                "noLikes", String.valueOf(Collections.frequency(c.reactions.values(), 1)),
                "noUnlike", String.valueOf(Collections.frequency(c.reactions.values(), 2)),
                "likeStatus", c.reactions.getOrDefault(me.id, 0));
    }

    private Map<String, Object> userJson(User u, User me) {
        return m("userID", String.valueOf(u.id), "name", u.name, "photo", url(u.photo), "isFollowing", follows(me.id, u.id));
    }

    private static Map<String, Object> categoryJson(String[] c) {
        return m("categoryID", Integer.parseInt(c[0]), "category", c[1], "hexColor", c[2]);
    }

    /** PAGE items of page "page" (from 1): 200 with items, or 300 with none left. */
    private <T> Map<String, Object> page(String key, List<T> all, Req q, Function<T, Object> json) {
        long page = Math.max(q.num("page", 1), 1);
        List<T> part = all.subList((int) Math.min(all.size(), (page - 1) * PAGE), (int) Math.min(all.size(), page * PAGE));
        return m("status", part.isEmpty() ? 300 : 200, key, map(part, json));
    }

    // ---- helpers

    private String url(String name) {
        return name == null ? null : base + name;
    }

    private String ghostUrl(User u) {
        return base + "ghost/" + u.ghostImage + ".png";
    }

    private static String shownName(User u, boolean ghost) {
        return ghost ? u.ghostName : u.name;
    }

    private String shownPhoto(User u, boolean ghost) {
        return ghost ? ghostUrl(u) : url(u.photo);
    }

    private boolean visible(User me, Post p) {
        return !hiddenPosts.contains(me.id + ":" + p.id) && !blocked(me.id, p.userId);
    }

    private boolean follows(int from, int to) {
        return follows.stream().anyMatch(e -> e[0] == from && e[1] == to);
    }

    private boolean blocked(int a, int b) {
        return blocks.stream().anyMatch(e -> e[0] == a && e[1] == b || e[0] == b && e[1] == a);
    }

    private void unfollow(int from, int to) {
        follows.removeIf(e -> e[0] == from && e[1] == to);
        notes.removeIf(n -> n.action.equals("follow") && n.from == from && n.to == to);
    }

    private void notify(int to, User from, boolean ghost, String action, int postId) {
        if (to == from.id) return;
        Note n = new Note();
        n.to = to;
        n.from = from.id;
        n.ghost = ghost;
        n.action = action;
        n.postId = postId;
        n.time = now();
        notes.add(n);
    }

    private void mail(User u, String purpose) {
        u.code = String.format("%04d", random.nextInt(10000));
        u.codeExpiry = now() + 10 * 60;
        lastCodes.put(u.email.toLowerCase(Locale.ROOT), u.code);
        System.out.println("[mail] to=" + u.email + " purpose=" + purpose + " code=" + u.code);
    }

    /** Stores an upload under a new name with the extension its magic bytes give. */
    private String save(byte[] image) {
        String name = "upload-" + ++uploadSeq + "." + imageExt(image);
        uploads.put(name, image);
        return name;
    }

    static String imageExt(byte[] b) {
        if (starts(b, 0x89, 'P', 'N', 'G')) return "png";
        if (starts(b, 0xFF, 0xD8, 0xFF)) return "jpg";
        if (starts(b, 'G', 'I', 'F', '8')) return "gif";
        if (starts(b, 'R', 'I', 'F', 'F') && b.length > 11 && new String(b, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) return "webp";
        if (starts(b, 'B', 'M')) return "bmp";
        return null;
    }

    private static boolean starts(byte[] b, int... magic) {
        if (b.length < magic.length) return false;
        for (int i = 0; i < magic.length; i++) {
            if ((b[i] & 0xFF) != magic[i]) return false;
        }
        return true;
    }

    private void setPassword(User u, String password) {
        u.salt = token();
        u.hash = hash(u.salt, password);
    }

    private static boolean matches(User u, String password) {
        return password != null && u.hash.equals(hash(u.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private User byToken(String token) {
        return token == null ? null : first(users, u -> token.equals(u.apiToken));
    }

    private User byEmail(String email) {
        return email == null ? null : first(users, u -> u.email.equalsIgnoreCase(email.trim()));
    }

    private User user(int id) {
        return first(users, u -> u.id == id);
    }

    private Post post(int id) {
        return first(posts, p -> p.id == id);
    }

    private Comment comment(int id) {
        return first(comments, c -> c.id == id);
    }

    private static String[] category(int id) {
        return first(Arrays.asList(CATEGORIES), c -> c[0].equals(String.valueOf(id)));
    }

    private static <T> T first(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).collect(Collectors.toCollection(ArrayList::new));
    }

    private static <T, R> List<R> map(List<T> list, Function<T, R> f) {
        return list.stream().map(f).collect(Collectors.toCollection(ArrayList::new));
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }

    private static boolean contains(String text, String lowerWord) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerWord);
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Ordered map from key/value pairs; null values are left out of the JSON. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
