// Stand-in for the app's backend: community posts (headlines, tenements, second-hand items and
// Q&A) with publish, paged lists, details, answers, comments, thumbs and deletes by their owner.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Backend.brief;
import static stubserver.Backend.fail;
import static stubserver.Backend.m;
import static stubserver.Backend.now;

/** Kinds: headLine, tenement, secondHand, solution (a question). Lists are newest first. */
final class Posts {
    private static final String[] TENEMENT = {"rent", "rentTypeId", "rentTypeName", "houseTypeId", "houseTypeName", "location", "linkPhone"};
    private static final String[] SECOND_HAND = {"originalPrice", "salePrice", "location", "linkPhone"};
    private static final Set<String> NUMBERS = new HashSet<>(Arrays.asList(
            "rent", "rentTypeId", "houseTypeId", "originalPrice", "salePrice"));

    static final class Post {
        String id, kind, content, position;
        Backend.User owner;
        long time = now();
        List<String> images;
        JsonObject fields = new JsonObject();
        final List<Comment> comments = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Answer> answers = new ArrayList<>(); // oldest first
        final Set<Integer> handled = new HashSet<>(); // users who answered or passed in the lobby
    }

    static final class Comment {
        String id, ref, content;
        Backend.User by, leader;
        long time = now();
    }

    static final class Answer {
        Backend.User by;
        String content;
        long time = now();
    }

    private final Backend b;
    private final List<Post> all = new ArrayList<>();

    Posts(Backend b) {
        this.b = b;
        String[][] kinds = {{"headLine", "hm-chat/api/headLine", "list"}, {"tenement", "hm-sales/api/tenement", "list"},
                {"secondHand", "hm-sales/api/secondHand", "list"}, {"solution", "hm-chat/api/solution", "listOfQA"}};
        for (String[] k : kinds) {
            b.on(k[1] + "/" + k[2], false, r -> list(k[0], r));
            b.on(k[1] + "/delete", true, r -> {
                Post p = find(k[0], r.bare().getAsString());
                if (p.owner != r.user) throw fail("只能删除自己发布的内容");
                all.remove(p);
                return m("id", p.id);
            });
            if (!k[0].equals("solution")) b.on(k[1] + "/publish", true, r -> view(publish(k[0], r), r.user));
        }
        b.on("hm-chat/api/solution/publish", true, this::solution);
        b.on("hm-chat/api/solution/listOfQADetail", false, r -> {
            Post q = find("solution", r.str("id"));
            List<Answer> answers = new ArrayList<>(q.answers);
            Collections.reverse(answers);
            return m("question", view(q, r.user), "answers", Backend.page(answers, r.page(), this::view));
        });
        b.on("hm-chat/api/headLine/comment", true, r -> {
            Post p = find("headLine", r.str("businessId"));
            Comment c = new Comment();
            c.content = content(r);
            c.by = r.user;
            c.ref = r.str("refCommentId");
            Comment to = null;
            if (c.ref != null && !c.ref.isEmpty()) {
                for (Comment o : p.comments) if (o.id.equals(c.ref)) to = o;
                if (to == null) throw fail("回复的评论不存在");
                c.leader = to.by;
            } else {
                c.ref = null;
            }
            c.id = String.valueOf(++b.seq);
            p.comments.add(c);
            b.notice(to == null ? p.owner : to.by, r.user, c.content, to == null ? p.content : to.content, 0);
            return view(p, r.user);
        });
        b.on("hm-chat/api/headLine/thumbs", true, r -> {
            Post p = find("headLine", r.str("businessId"));
            int direction = r.num("thumbsDirection", 1);
            if (direction == 1) {
                if (!p.likes.add(r.user.id)) throw fail("已经点过赞了");
                b.notice(p.owner, r.user, null, p.content, 1);
            } else if (!p.likes.remove(r.user.id)) {
                throw fail("还没有点赞");
            }
            return view(p, r.user);
        });
    }

    /** dealType 1 publishes a question (pushed to the lobby as a type 3 point); dealType 2 answers
     *  refSolutionId (dealStatus 2, with content) or passes it in the lobby (dealStatus 1). */
    private Object solution(Backend.Req r) {
        if (r.num("dealType", 1) == 1) {
            Post q = publish("solution", r);
            b.push(3, m("points", Collections.singletonList(point(q))), q.position);
            return view(q, r.user);
        }
        Post q = find("solution", r.str("refSolutionId"));
        q.handled.add(r.user.id);
        if (r.num("dealStatus", 2) == 1) return m("id", q.id);
        Answer a = new Answer();
        a.by = r.user;
        a.content = content(r);
        q.answers.add(a);
        b.notice(q.owner, r.user, a.content, q.content, 0);
        return view(a);
    }

    private Post publish(String kind, Backend.Req r) {
        Post p = new Post();
        p.id = String.valueOf(++b.seq);
        p.kind = kind;
        p.owner = r.user;
        p.content = content(r);
        p.position = r.user.position;
        p.images = Backend.strings(r.obj(), "imageDetails");
        for (String key : kind.equals("tenement") ? TENEMENT : kind.equals("secondHand") ? SECOND_HAND : new String[0])
            if (r.obj().has(key) && !r.obj().get(key).isJsonNull()) {
                if (NUMBERS.contains(key) && r.num(key, 0) < 0) throw fail("价格有误");
                p.fields.add(key, r.obj().get(key));
            }
        all.add(p);
        return p;
    }

    private static String content(Backend.Req r) {
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) throw fail("内容不能为空");
        return content;
    }

    private Object list(String kind, Backend.Req r) {
        Backend.User owner = b.owner(r);
        List<Post> list = new ArrayList<>();
        for (Post p : all) if (p.kind.equals(kind) && (owner == null || p.owner == owner)) list.add(0, p);
        return m("publishData", b.publishData(owner != null ? owner : r.user),
                "pageData", Backend.page(list, r.page(), p -> view(p, r.user)));
    }

    private Post find(String kind, String id) {
        for (Post p : all) if (p.kind.equals(kind) && p.id.equals(id)) return p;
        throw fail("内容不存在或已删除");
    }

    int count(String kind, Backend.User u) {
        int n = 0;
        for (Post p : all) if (p.kind.equals(kind) && p.owner == u) n++;
        return n;
    }

    /** Questions near the user that it has not answered or passed, oldest first, as lobby points. */
    List<Object> openQuestions(Backend.User u) {
        List<Object> list = new ArrayList<>();
        for (Post p : all)
            if (p.kind.equals("solution") && !p.handled.contains(u.id) && Backend.near(u.position, p.position))
                list.add(point(p));
        return list;
    }

    private Map<String, Object> point(Post q) {
        return m("id", q.id, "userId", q.owner.id, "msgType", 3, "position", q.position,
                "nickName", q.owner.nickName, "headImgUrl", q.owner.headImgUrl, "msgContent", q.content);
    }

    private Map<String, Object> view(Answer a) {
        return m("user", brief(a.by), "content", a.content, "createTime", a.time);
    }

    private Map<String, Object> view(Post p, Backend.User viewer) {
        Map<String, Object> v = m("id", p.id, "userId", p.owner.id, "user", brief(p.owner), "content", p.content,
                "createTime", p.time, "imageDetails", p.images);
        switch (p.kind) {
            case "headLine":
                List<Object> comments = new ArrayList<>();
                for (Comment c : p.comments)
                    comments.add(m("commentId", c.id, "refCommentId", c.ref, "content", c.content, "createTime", c.time,
                            "follower", brief(c.by), "leader", c.leader == null ? null : brief(c.leader)));
                v.put("thumbsByMe", viewer != null && p.likes.contains(viewer.id) ? 1 : 2);
                v.put("thumbs", m("thumbsUpCount", p.likes.size()));
                v.put("comment", m("commentCount", p.comments.size(), "comments", comments));
                break;
            case "solution":
                Set<Integer> persons = new HashSet<>();
                for (Answer a : p.answers) persons.add(a.by.id);
                v.put("answerPersons", persons.size());
                v.put("firstAnswer", p.answers.isEmpty() ? null : p.answers.get(0).content);
                break;
            default:
                v.put("displayImage", p.images.isEmpty() ? null : p.images.get(0));
                for (String key : p.fields.keySet()) v.put(key, p.fields.get(key));
        }
        return v;
    }
}
