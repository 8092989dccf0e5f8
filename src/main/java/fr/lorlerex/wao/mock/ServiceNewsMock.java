/*
 * Serves fixed placeholder news in memory in place of a real ServiceNews. getNews builds two
 * NewsImpl entries with the same lorem ipsum title and HTML body, each stamped with the time it
 * was built, and logs how many it made. Nothing is kept between calls: the static logger is the
 * only shared state. saveNews stores nothing and throws on every call.
 */
package fr.lorlerex.wao.mock;

import fr.lorlerex.wao.WaoException;
import fr.lorlerex.wao.entity.News;
import fr.lorlerex.wao.entity.NewsImpl;
import fr.lorlerex.wao.service.ServiceNews;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Fake ServiceNews returning lorem ipsum news. */
public class ServiceNewsMock implements ServiceNews {
    /**
     * Shared by all instances and used only for the debug count in getNews.
     */
    private static final Logger log = LoggerFactory.getLogger(ServiceNewsMock.class);
    /**
     * Builds a new ArrayList on every call, so a caller can change the returned list without
     * affecting later calls. The result holds exactly two entries, in the order they were added.
     */
    @Override
    public List<News> getNews() throws WaoException {
        List<News> results = new ArrayList<>();
        Integer[] tab = new Integer[12];
        // The list is typed on the News interface, while NewsImpl is the concrete object that is
        // filled in here.
        News news = new NewsImpl();
        // Each entry calls new Date() separately, so the two creation times can differ by a few
        // milliseconds.
        news.setTopiaCreateDate(new Date());
        news.setTitle("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent mattis sapien sed nisi consequat tempus");
        // The body joins two paragraphs with an HTML line-break tag, so it only reads as intended
        // when rendered as HTML rather than escaped text.
        news.setContent("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent mattis sapien sed nisi consequat tempus. Donec interdum egestas erat, varius viverra nisi sollicitudin ut. Aenean viverra luctus urna. Fusce et erat ut sem ornare pretium. Phasellus sit amet est erat. Donec fringilla auctor elit ac aliquet. Maecenas quis orci dolor, et semper turpis. Suspendisse sit amet euismod libero. Duis in lorem augue, at feugiat est. Aliquam ultricies adipiscing tempor. Donec enim mi, sollicitudin et cursus et, tristique vitae odio. Aenean adipiscing, diam ullamcorper scelerisque commodo, neque nisi congue ante, ut dignissim dolor mi id est. Ut sed fringilla turpis. Integer accumsan vehicula turpis sit amet luctus. Integer ac nunc purus. Phasellus id bibendum quam. Curabitur eu dolor mauris. Phasellus sed nunc felis, nec commodo urna."
                               + "<br />Mauris non purus dui, sit amet lacinia eros. Mauris dictum lectus sed dolor pulvinar porttitor vitae vel quam. Etiam non nibh a mauris tincidunt eleifend. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Curabitur odio dui, hendrerit feugiat malesuada et, interdum eu odio. Aenean tincidunt, dui nec egestas malesuada, risus urna pharetra risus, quis hendrerit massa est at elit. Quisque porttitor malesuada arcu in tempor. Nunc quis dolor dui, ac laoreet mi. Donec suscipit nunc vel tellus pellentesque consequat. Maecenas eget nunc mi, at porttitor enim. Morbi ornare, magna at faucibus consequat, mauris tellus commodo ante, a dictum risus arcu eu turpis. Nam lacinia, enim sit amet consectetur gravida, quam nibh porttitor mauris, ut euismod neque nisi eu nunc. Vestibulum ante ipsum primis in faucibus orci luctus et ultrices posuere cubilia Curae; Vivamus sem libero, blandit vel posuere eget, iaculis viverra mi. Aenean sit amet lobortis lorem. Nullam non enim ante. ");
        results.add(news);
        // A fresh object is needed because the list keeps references. Resetting the first object
        // instead would leave both list slots pointing at one instance holding the second set of
        // values.
        news = new NewsImpl();
        news.setTopiaCreateDate(new Date());
        news.setTitle("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent mattis sapien sed nisi consequat tempus");
        news.setContent("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent mattis sapien sed nisi consequat tempus. Donec interdum egestas erat, varius viverra nisi sollicitudin ut. Aenean viverra luctus urna. Fusce et erat ut sem ornare pretium. Phasellus sit amet est erat. Donec fringilla auctor elit ac aliquet. Maecenas quis orci dolor, et semper turpis. Suspendisse sit amet euismod libero. Duis in lorem augue, at feugiat est. Aliquam ultricies adipiscing tempor. Donec enim mi, sollicitudin et cursus et, tristique vitae odio. Aenean adipiscing, diam ullamcorper scelerisque commodo, neque nisi congue ante, ut dignissim dolor mi id est. Ut sed fringilla turpis. Integer accumsan vehicula turpis sit amet luctus. Integer ac nunc purus. Phasellus id bibendum quam. Curabitur eu dolor mauris. Phasellus sed nunc felis, nec commodo urna."
                               + "<br />Mauris non purus dui, sit amet lacinia eros. Mauris dictum lectus sed dolor pulvinar porttitor vitae vel quam. Etiam non nibh a mauris tincidunt eleifend. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Curabitur odio dui, hendrerit feugiat malesuada et, interdum eu odio. Aenean tincidunt, dui nec egestas malesuada, risus urna pharetra risus, quis hendrerit massa est at elit. Quisque porttitor malesuada arcu in tempor. Nunc quis dolor dui, ac laoreet mi. Donec suscipit nunc vel tellus pellentesque consequat. Maecenas eget nunc mi, at porttitor enim. Morbi ornare, magna at faucibus consequat, mauris tellus commodo ante, a dictum risus arcu eu turpis. Nam lacinia, enim sit amet consectetur gravida, quam nibh porttitor mauris, ut euismod neque nisi eu nunc. Vestibulum ante ipsum primis in faucibus orci luctus et ultrices posuere cubilia Curae; Vivamus sem libero, blandit vel posuere eget, iaculis viverra mi. Aenean sit amet lobortis lorem. Nullam non enim ante. ");
        results.add(news);
        // The guard skips building the concatenated message when debug logging is off.
        if(log.isDebugEnabled()){
            log.debug("nb news : " + results.size());
        }
        // The list always has size 2 here, matching the count just logged.
        return results;
    } 

    /**
     * Both arguments are ignored.
     */
    @Override
    public void saveNews(News news, boolean delete) throws WaoException {
        // UnsupportedOperationException is unchecked and not a WaoException, so a caller that only
        // catches WaoException will let it propagate.
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
