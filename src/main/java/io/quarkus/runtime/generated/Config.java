/*
 * Fills config group objects by reflection from a SmallRyeConfig. read walks a group's instance
 * fields and derives each key from the prefix and the field or ConfigItem name. It recurses into
 * nested groups, builds maps of groups from property names, and converts plain values with
 * SmallRye converters. The build config is read during class initialization, and the run-time
 * groups when createRunTimeConfig is called. Each of these first builds a new config and installs
 * it through QuarkusConfigFactory.
 */
package io.quarkus.runtime.generated;

import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.util.StringUtil;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads the build-and-run-time-fixed config root at class init, the run-time ones at start.
 */
public class Config {
    /**
     * Static final, so this group is read once, when the class is first initialized. That happens
     * at the latest when the Kubernetes client startup task reads the field.
     */
    public static final KubernetesClientBuildConfig KubernetesClientBuildConfig_1 =
            read("quarkus.kubernetes-client", new KubernetesClientBuildConfig(), install());
    /**
     * Volatile so that the groups set by createRunTimeConfig are visible to other threads. Both
     * stay null until that method runs.
     */
    public static volatile LogConfig LogConfig_2;
    public static volatile ThreadPoolConfig ThreadPoolConfig_2;

    // Calling it runs the static init above.
    public static void ensureInitialized() {
    }

    public static void createRunTimeConfig() {
        // A new config is built here instead of reusing the one from class initialization, so the
        // config sources are read again at this point.
        SmallRyeConfig config = install();
        LogConfig_2 = read("quarkus.log", new LogConfig(), config);
        ThreadPoolConfig_2 = read("quarkus.thread-pool", new ThreadPoolConfig(), config);
    }

    private static SmallRyeConfig install() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(config);
        return config;
    }

    private static <T> T read(String prefix, T group, SmallRyeConfig config) {
        try {
            // getDeclaredFields covers only the group's own class, not its superclasses. Static
            // fields carry no config and are skipped.
            for (Field field : group.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // A field without ConfigItem, or with the hyphenated-name marker, is named by
                // hyphenating its Java name. For example, shutdownTimeout under
                // quarkus.thread-pool gives the key quarkus.thread-pool.shutdown-timeout. The
                // PARENT marker makes the field use the prefix itself as its key.
                String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? StringUtil.hyphenate(field.getName()) : item.name();
                String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                field.setAccessible(true);
                if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    // Nested groups are recognized by the ConfigGroup annotation on the field's
                    // type, built with that type's public no-argument constructor, and read under
                    // the field's key.
                    field.set(group, read(key, field.getType().getConstructor().newInstance(), config));
                } else if (field.getType() == Map.class) {
                    // The map's second type argument is taken as the group class for its values,
                    // so it has to be a plain Class.
                    Type valueType = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[1];
                    field.set(group, readMap(key, (Class<?>) valueType, config));
                } else {
                    String value = config.getRawValue(key);
                    // A missing value falls back to the ConfigItem default unless that default is
                    // the NO_DEFAULT marker.
                    if (value == null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        value = item.defaultValue();
                    }
                    // With neither a value nor a default, the empty string is converted, and a
                    // null result leaves the field at its initial value. A value that fails to
                    // convert throws from convert, and read lets that escape.
                    Object converted = converter(field.getGenericType(), config).convert(value == null ? "" : value);
                    if (converted != null) {
                        field.set(group, converted);
                    }
                }
            }
            return group;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // One group per key under the prefix; a quoted key may hold dots.
    private static Map<String, Object> readMap(String prefix, Class<?> groupType, SmallRyeConfig config)
            throws ReflectiveOperationException {
        // Example: with prefix quarkus.log.category, the property
        // quarkus.log.category."io.fabric8".level leaves rest "io.fabric8".level. The closing
        // quote is at index 11, so end is 12 and the segment is "io.fabric8" with its quotes. The
        // map key becomes io.fabric8, and the group is read under
        // quarkus.log.category."io.fabric8".
        Map<String, Object> groups = new HashMap<>();
        for (String property : config.getPropertyNames()) {
            if (property.startsWith(prefix + ".")) {
                String rest = property.substring(prefix.length() + 1);
                // For an unquoted key, end is the first dot, and with no dot it is -1, so the
                // whole rest becomes the segment. An unclosed quote gives -1 plus 1, which is 0,
                // and again the whole rest is used.
                int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
                String segment = end > 0 ? rest.substring(0, end) : rest;
                String key = segment.replace("\"", "");
                // Several properties can share one key, so each group is read only on the first
                // property seen for it. That single read already picks up the group's other
                // properties.
                if (!groups.containsKey(key)) {
                    groups.put(key, read(prefix + "." + segment, groupType.getConstructor().newInstance(), config));
                }
            }
        }
        return groups;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type, SmallRyeConfig config) {
        // A parameterized type uses the converter of its first type argument. Optional wraps it in
        // an optional converter, and any other generic type is treated as a collection collected
        // into an ArrayList.
        if (type instanceof ParameterizedType) {
            ParameterizedType generic = (ParameterizedType) type;
            Converter<?> item = converter(generic.getActualTypeArguments()[0], config);
            return generic.getRawType() == Optional.class ? Converters.newOptionalConverter(item)
                    : Converters.newCollectionConverter(item, ArrayList::new);
        }
        Class plain = (Class) type;
        // Enums go through HyphenateEnumConverter, and every other class uses whatever converter
        // the config holds for it.
        return plain.isEnum() ? HyphenateEnumConverter.of(plain) : config.getConverter(plain);
    }
}
