/*
 * Validates component registrations in two passes. The first maps each provided type, paired with
 * a flag for whether the registration type is nonzero, to the set of nodes providing it. A second
 * provider for that key from a type-0 registration is reported, and the method returns before
 * checking for cycles. Next, each node is linked to the providers of its dependencies whose
 * injection is 0. Finally, nodes that nothing depends on are peeled away repeatedly. If fewer
 * nodes are removed than there are registrations, a DependencyCycleException lists the nodes that
 * still have both dependents and dependencies.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DependencyGraphValidator {
    public static void checkForCycles(ArrayList list) {
        HashMap map = new HashMap<>(list.size());
        Iterator iterator = list.iterator();
        int i;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // i is reset on each pass and is 0 when the loop ends; later it counts removed nodes.
            i = 0;
            if (!hasNext) {
                break;
            }
            ComponentRegistration registration = (ComponentRegistration) iterator.next();
            // One node per registration is shared by all of its provided types, so a registration
            // providing two types sits in two sets as a single node.
            DependencyNode node = new DependencyNode(registration);
            for (Iterator iterator2 = registration.providedTypes.iterator(); iterator2.hasNext();) {
                QualifiedType providedType = (QualifiedType) iterator2.next();
                boolean isValue;
                DependencyKey key = new DependencyKey(providedType, !(isValue = registration.type == 0));
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set set = (Set) map.get(key);
                // Only a type-0 registration meeting an already filled set is reported; for
                // example, two type-0 registrations that both provide A trigger the report on the
                // second.
                if (!set.isEmpty() && isValue) {
                    ErrorReporter.report(providedType, "Multiple components provide ", ".");
                    return;
                }
                set.add(node);
            }
        }
        Iterator iterator1 = map.values().iterator();
        while (iterator1.hasNext()) {
            for (DependencyNode node : (Set<DependencyNode>) iterator1.next()) {
                for (ComponentDependency dependency : node.node.dependencies) {
                    if (dependency.injection == 0) {
                        // A dependency with no registered provider is skipped here rather than
                        // reported.
                        Set set = (Set) map.get(new DependencyKey(dependency.target, dependency.kind == 2));
                        if (set == null) {
                            continue;
                        }
                        for (DependencyNode provider : (Set<DependencyNode>) set) {
                            // Edges are stored in both directions: the consumer records the
                            // provider, and the provider records the consumer.
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        // The set collapses nodes that appear under several keys, since nodes compare by identity.
        HashSet allNodes = new HashSet<>();
        for (Set set : (Collection<Set>) map.values()) {
            allNodes.addAll(set);
        }
        HashSet pending = new HashSet<>();
        for (DependencyNode node : (HashSet<DependencyNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                pending.add(node);
            }
        }
        // Repeatedly remove nodes nothing depends on; leftovers form a cycle
        while (!pending.isEmpty()) {
            DependencyNode node = (DependencyNode) pending.iterator().next();
            pending.remove(node);
            i++;
            // Example: if A needs B and B needs C, A is removed first, then B, then C, so i is 3
            // and matches three registrations. If A and B need each other, neither ever has empty
            // dependents, i stays 0, and both are reported.
            for (DependencyNode dependency : (HashSet<DependencyNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    pending.add(dependency);
                }
            }
        }
        if (i == list.size()) {
            return;
        }
        ArrayList cyclic = new ArrayList<>();
        for (DependencyNode node : (HashSet<DependencyNode>) allNodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cyclic.add(node.node);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cyclic.toArray()));
    }

    /**
     * Graph vertex for one registration: dependencies are the providers it needs, and dependents
     * are the nodes that need it.
     */
    public static final class DependencyNode {
        public final HashSet dependencies = new HashSet<>();
        public final HashSet dependents = new HashSet<>();
        public final ComponentRegistration<?> node;

        public DependencyNode(ComponentRegistration<?> componentRegistration) {
            this.node = componentRegistration;
        }
    }

    /**
     * Lookup key for providers, so the same type under a true flag and a false flag keeps separate
     * provider sets.
     */
    public static final class DependencyKey {
        public final boolean isRequired;
        public final QualifiedType<?> key;

        public DependencyKey(QualifiedType<?> qualifiedType, boolean z) {
            this.key = qualifiedType;
            this.isRequired = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof DependencyKey) {
                DependencyKey dependencyKey = (DependencyKey) obj;
                if (dependencyKey.key.equals(this.key) && dependencyKey.isRequired == this.isRequired) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Mixes the key's hash with the 1000003 multiplier and XORs in the flag's hash, so
            // keys that are equal hash equally.
            return Boolean.valueOf(this.isRequired).hashCode() ^ ((this.key.hashCode() ^ 1000003) * 1000003);
        }
    }
}
