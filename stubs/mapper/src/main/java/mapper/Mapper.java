package mapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.analysis.Analyzer;
import org.objectweb.asm.tree.analysis.AnalyzerException;
import org.objectweb.asm.tree.analysis.SimpleVerifier;

/**
 * Rewrites compiled classes by a mapping table, then fails if a class still names a declaration
 * or a member that the runtime class path does not hold.
 *
 * <p>Arguments: classes dir, folder of mapping tables (*.txt), declarations dir, compile class path, runtime class
 * path (both with the platform separator).
 *
 * <p>Table lines (# starts a comment):
 * <pre>
 * class  shrunk/Name  real/Name
 * method owner.name(desc)  virtual|interface|static|special  realOwner.realName(realDesc) [pop]
 * field  owner.name:desc  get|put  field realOwner.realName:realDesc
 * field  owner.name:desc  get|put  virtual|static|interface  realOwner.realName(realDesc) [pop]
 * </pre>
 * A method declared in a class that overrides a mapped member of a supertype takes the real name; a
 * constructor mapped to a static method drops its NEW and DUP. A declaration that shadows a real
 * class passes the check where the runtime class holds each member used.
 * A member of a subclass of the owner matches too. Types in the targets are real names.
 * Each method of a rewritten class must then pass ASM's verifier (stack, locals, argument types)
 * against the runtime class path, so a mapping with a wrong kind or descriptor fails the build.
 */
public final class Mapper {
    record Target(int opcode, String owner, String name, String desc, boolean isField, boolean pop) {}

    final Map<String, String> classes = new HashMap<>();
    final Map<String, Target> methods = new HashMap<>();
    final Map<String, Target> fields = new HashMap<>();
    final ClassPath compile;
    final ClassPath runtime;
    final Set<String> declared = new HashSet<>();
    final Set<String> staticNew = new HashSet<>();
    final List<String> errors = new ArrayList<>();

    Mapper(ClassPath compile, ClassPath runtime) {
        this.compile = compile;
        this.runtime = runtime;
    }

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[0]);
        Mapper m = new Mapper(new ClassPath(dir + java.io.File.pathSeparator + args[3]),
                new ClassPath(dir + java.io.File.pathSeparator + args[4]));
        try (Stream<Path> s = Files.list(Paths.get(args[1]))) {
            for (Path table : s.filter(p -> p.toString().endsWith(".txt")).sorted().toList()) {
                m.read(table);
            }
        }
        Path decl = Paths.get(args[2]);
        if (Files.isDirectory(decl)) {
            try (Stream<Path> s = Files.walk(decl)) {
                s.filter(p -> p.toString().endsWith(".class"))
                        .forEach(p -> m.declared.add(decl.relativize(p).toString().replace('\\', '/').replaceAll("\\.class$", "")));
            }
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) {
            files = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        Map<Path, byte[]> out = new HashMap<>();
        for (Path f : files) {
            out.put(f, m.rewrite(Files.readAllBytes(f)));
        }
        for (Map.Entry<Path, byte[]> e : out.entrySet()) {
            Files.write(e.getKey(), e.getValue());
        }
        for (byte[] b : out.values()) {
            m.check(b);
            m.verify(b);
        }
        if (!m.errors.isEmpty()) {
            m.errors.stream().distinct().sorted().forEach(System.err::println);
            System.err.println(m.errors.stream().distinct().count() + " unmapped shrunk references or unverified methods");
            System.exit(1);
        }
    }

    void read(Path table) throws IOException {
        for (String raw : Files.readAllLines(table)) {
            String line = raw.replaceAll("#.*", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] t = line.split("\\s+");
            switch (t[0]) {
                case "class" -> classes.put(t[1], t[2]);
                case "method" -> {
                    methods.put(t[1], target(t[2], t[3], t.length > 4));
                    if (t[1].contains(".<init>(") && t[2].equals("static")) {
                        staticNew.add(t[1].substring(0, t[1].indexOf(".<init>(")));
                    }
                }
                case "field" -> fields.put(t[1] + " " + t[2], target(t[3], t[4], t.length > 5));
                default -> throw new IllegalArgumentException("bad table line: " + raw);
            }
        }
    }

    static Target target(String kind, String ref, boolean pop) {
        int dot = ref.lastIndexOf('.', ref.indexOf(ref.contains("(") ? '(' : ':'));
        String owner = ref.substring(0, dot);
        String rest = ref.substring(dot + 1);
        if (kind.equals("field")) {
            int c = rest.indexOf(':');
            return new Target(0, owner, rest.substring(0, c), rest.substring(c + 1), true, false);
        }
        int p = rest.indexOf('(');
        int op = switch (kind) {
            case "virtual" -> Opcodes.INVOKEVIRTUAL;
            case "interface" -> Opcodes.INVOKEINTERFACE;
            case "static" -> Opcodes.INVOKESTATIC;
            case "special" -> Opcodes.INVOKESPECIAL;
            default -> throw new IllegalArgumentException("bad kind: " + kind);
        };
        return new Target(op, owner, rest.substring(0, p), rest.substring(p), false, pop);
    }

    /** The entry for owner.key or for the same key on a supertype of owner, in compile names. */
    <T> T lookup(Map<String, T> map, String owner, String key) {
        Set<String> seen = new HashSet<>();
        List<String> todo = new ArrayList<>(List.of(owner));
        while (!todo.isEmpty()) {
            String o = todo.remove(0);
            if (!seen.add(o)) {
                continue;
            }
            T t = map.get(o + key);
            if (t != null) {
                return t;
            }
            ClassPath.Info info = compile.info(o);
            if (info != null) {
                if (info.superName() != null) {
                    todo.add(info.superName());
                }
                todo.addAll(List.of(info.interfaces()));
            }
        }
        return null;
    }

    byte[] rewrite(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(0);
        ClassVisitor remap = new ClassRemapper(writer, new SimpleRemapper(classes));
        reader.accept(new ClassVisitor(Opcodes.ASM9, remap) {
            String[] supers = {};

            @Override
            public void visit(int v, int a, String name, String sig, String sup, String[] itfs) {
                List<String> all = new ArrayList<>(List.of(itfs));
                if (sup != null) {
                    all.add(0, sup);
                }
                supers = all.toArray(new String[0]);
                super.visit(v, a, name, sig, sup, itfs);
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                // A method that overrides a mapped member of a supertype takes the real name.
                if ((access & Opcodes.ACC_STATIC) == 0 && !name.startsWith("<")) {
                    for (String s : supers) {
                        Target t = lookup(methods, s, "." + name + desc);
                        if (t != null && t.opcode() != Opcodes.INVOKESTATIC) {
                            name = t.name();
                            break;
                        }
                    }
                }
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, exc)) {
                    boolean dropDup;

                    @Override
                    public void visitTypeInsn(int op, String type) {
                        // A constructor mapped to a static factory needs no NEW and DUP.
                        if (op == Opcodes.NEW && staticNew.contains(type)) {
                            dropDup = true;
                            return;
                        }
                        super.visitTypeInsn(op, type);
                    }

                    @Override
                    public void visitInsn(int op) {
                        if (dropDup && op == Opcodes.DUP) {
                            dropDup = false;
                            return;
                        }
                        super.visitInsn(op);
                    }

                    @Override
                    public void visitMethodInsn(int op, String owner, String mName, String mDesc, boolean itf) {
                        Target t = lookup(methods, owner, "." + mName + mDesc);
                        if (t == null) {
                            super.visitMethodInsn(op, owner, mName, mDesc, itf);
                            return;
                        }
                        emit(this, t, op == Opcodes.INVOKESPECIAL && t.opcode() != Opcodes.INVOKESTATIC ? op : t.opcode());
                    }

                    @Override
                    public void visitFieldInsn(int op, String owner, String fName, String fDesc) {
                        boolean get = op == Opcodes.GETFIELD || op == Opcodes.GETSTATIC;
                        Target t = lookup(fields, owner, "." + fName + ":" + fDesc + (get ? " get" : " put"));
                        if (t == null) {
                            super.visitFieldInsn(op, owner, fName, fDesc);
                        } else if (t.isField()) {
                            boolean stat = op == Opcodes.GETSTATIC || op == Opcodes.PUTSTATIC;
                            super.visitFieldInsn(stat ? op : (get ? Opcodes.GETFIELD : Opcodes.PUTFIELD), t.owner(), t.name(), t.desc());
                        } else {
                            emit(this, t, t.opcode());
                        }
                    }

                    @Override
                    public void visitInvokeDynamicInsn(String n, String d, Handle bsm, Object... args) {
                        for (int i = 0; i < args.length; i++) {
                            if (args[i] instanceof Handle h && h.getTag() > Opcodes.H_PUTSTATIC) {
                                Target t = lookup(methods, h.getOwner(), "." + h.getName() + h.getDesc());
                                if (t != null) {
                                    int tag = switch (t.opcode()) {
                                        case Opcodes.INVOKESTATIC -> Opcodes.H_INVOKESTATIC;
                                        case Opcodes.INVOKEINTERFACE -> Opcodes.H_INVOKEINTERFACE;
                                        case Opcodes.INVOKESPECIAL -> h.getTag();
                                        default -> Opcodes.H_INVOKEVIRTUAL;
                                    };
                                    args[i] = new Handle(tag, t.owner(), t.name(), t.desc(), tag == Opcodes.H_INVOKEINTERFACE);
                                }
                            }
                        }
                        super.visitInvokeDynamicInsn(n, d, bsm, args);
                    }

                    @Override
                    public void visitMaxs(int stack, int locals) {
                        super.visitMaxs(stack + 2, locals);
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }

    static void emit(MethodVisitor mv, Target t, int op) {
        mv.visitMethodInsn(op, t.owner(), t.name(), t.desc(), op == Opcodes.INVOKEINTERFACE);
        if (t.pop()) {
            String ret = t.desc().substring(t.desc().indexOf(')') + 1);
            mv.visitInsn(ret.equals("J") || ret.equals("D") ? Opcodes.POP2 : Opcodes.POP);
        }
    }

    /** Records each reference of a rewritten class to a declaration or to a member that is not there. */
    void check(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        String self = reader.getClassName();
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public void visit(int v, int a, String name, String sig, String sup, String[] itfs) {
                type(sup);
                for (String i : itfs) {
                    type(i);
                }
            }

            @Override
            public FieldVisitor visitField(int a, String n, String desc, String sig, Object value) {
                desc(desc);
                return null;
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                desc(desc);
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override
                    public void visitMethodInsn(int op, String owner, String n, String d, boolean itf) {
                        desc(d);
                        if (type(owner) && !runtime.hasMember(owner, n, d)) {
                            errors.add(self + ": no method " + owner + "." + n + d);
                        }
                    }

                    @Override
                    public void visitFieldInsn(int op, String owner, String n, String d) {
                        desc(d);
                        if (type(owner) && !runtime.hasMember(owner, n, ":" + d)) {
                            errors.add(self + ": no field " + owner + "." + n + ":" + d);
                        }
                    }

                    @Override
                    public void visitTypeInsn(int op, String type) {
                        type(type);
                    }

                    @Override
                    public void visitLdcInsn(Object value) {
                        if (value instanceof org.objectweb.asm.Type t) {
                            desc(t.getDescriptor());
                        }
                    }
                };
            }

            void desc(String d) {
                for (org.objectweb.asm.Type t : d.startsWith("(") ? typesOf(d) : List.of(org.objectweb.asm.Type.getType(d))) {
                    while (t.getSort() == org.objectweb.asm.Type.ARRAY) {
                        t = t.getElementType();
                    }
                    if (t.getSort() == org.objectweb.asm.Type.OBJECT) {
                        type(t.getInternalName());
                    }
                }
            }

            /** False where the type is an array or missing (then recorded). */
            boolean type(String name) {
                if (name == null || name.startsWith("[")) {
                    return false;
                }
                // A declaration that shadows a real class (same name at run time) is fine; its
                // members are checked one by one.
                if (runtime.info(name) == null) {
                    errors.add(self + ": " + (declared.contains(name) ? "declaration " : "no class ") + name);
                    return false;
                }
                return true;
            }
        }, 0);
    }

    /** Records each method whose code does not verify: a short stack, a wrong kind or type of value. */
    void verify(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        org.objectweb.asm.Type self = org.objectweb.asm.Type.getObjectType(node.name);
        org.objectweb.asm.Type sup = node.superName == null ? null : org.objectweb.asm.Type.getObjectType(node.superName);
        List<org.objectweb.asm.Type> itfs = node.interfaces.stream().map(org.objectweb.asm.Type::getObjectType).toList();
        SimpleVerifier verifier = new SimpleVerifier(Opcodes.ASM9, self, sup, itfs, (node.access & Opcodes.ACC_INTERFACE) != 0) {
            // ASM's SimpleVerifier answers this by loading the class and asking it. Here the
            // answer comes from the class file found on the runtime class path instead. A name
            // found nowhere counts as a class, not an interface.
            @Override
            protected boolean isInterface(org.objectweb.asm.Type t) {
                ClassPath.Info i = runtime.info(t.getInternalName());
                return i != null && i.isInterface();
            }

            // Where SimpleVerifier loads the class and takes its superclass, this reads the
            // superclass name from the runtime class path. A class found nowhere and
            // java/lang/Object (no superclass) both give null, and that null ends the superclass
            // walk in isAssignableFrom below.
            @Override
            protected org.objectweb.asm.Type getSuperClass(org.objectweb.asm.Type t) {
                ClassPath.Info i = runtime.info(t.getInternalName());
                return i == null || i.superName() == null ? null : org.objectweb.asm.Type.getObjectType(i.superName());
            }

            /** As the JVM's verifier: any reference passes for an interface; a missing class is reported by check. */
            @Override
            protected boolean isAssignableFrom(org.objectweb.asm.Type to, org.objectweb.asm.Type from) {
                if (to.getSort() == org.objectweb.asm.Type.ARRAY || from.getSort() == org.objectweb.asm.Type.ARRAY) {
                    return to.getSort() == from.getSort() || to.getInternalName().equals("java/lang/Object") || isInterface(to);
                }
                // SimpleVerifier would load both classes and ask Class.isAssignableFrom. Here a
                // class missing from the runtime class path lets the pair pass. Otherwise the
                // superclass chain of from must reach to. Example: java/lang/Integer to
                // java/lang/Number walks Integer, then Number, and matches. Integer to
                // java/lang/String walks Integer, Number, Object, then gets null and fails.
                if (runtime.info(to.getInternalName()) == null || runtime.info(from.getInternalName()) == null || isInterface(to)) {
                    return true;
                }
                for (org.objectweb.asm.Type t = from; t != null; t = getSuperClass(t)) {
                    if (t.equals(to)) {
                        return true;
                    }
                }
                return false;
            }

            // In SimpleVerifier, this is the method that loads a class by name, and its own
            // isInterface, getSuperClass and isAssignableFrom are what call it. All three are
            // overridden above to read class files, so a call here would mean class loading was
            // about to happen, and it throws instead.
            @Override
            protected Class<?> getClass(org.objectweb.asm.Type t) {
                throw new IllegalStateException("no class loading: " + t);
            }
        };
        for (MethodNode method : node.methods) {
            try {
                new Analyzer<>(verifier).analyze(node.name, method);
            } catch (AnalyzerException e) {
                errors.add(node.name + "." + method.name + method.desc + ": does not verify: " + e.getMessage());
            }
        }
    }

    static List<org.objectweb.asm.Type> typesOf(String desc) {
        List<org.objectweb.asm.Type> all = new ArrayList<>(List.of(org.objectweb.asm.Type.getArgumentTypes(desc)));
        all.add(org.objectweb.asm.Type.getReturnType(desc));
        return all;
    }

    /** Classes by internal name from directories and jars, then from the JDK. */
    static final class ClassPath {
        record Info(String superName, String[] interfaces, Set<String> members, boolean isInterface) {}

        final List<Object> entries = new ArrayList<>();
        final Map<String, Info> cache = new HashMap<>();

        ClassPath(String path) throws IOException {
            for (String p : path.split(java.io.File.pathSeparator)) {
                if (p.isEmpty() || !Files.exists(Paths.get(p))) {
                    continue;
                }
                entries.add(Files.isDirectory(Paths.get(p)) ? Paths.get(p) : new ZipFile(p));
            }
        }

        Info info(String name) {
            if (cache.containsKey(name)) {
                return cache.get(name);
            }
            Info info = null;
            try (InputStream in = open(name + ".class")) {
                if (in != null) {
                    ClassReader r = new ClassReader(in);
                    Set<String> members = new HashSet<>();
                    r.accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public FieldVisitor visitField(int a, String n, String d, String s, Object v) {
                            members.add(n + ":" + d);
                            return null;
                        }

                        @Override
                        public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                            members.add(n + d);
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
                    info = new Info(r.getSuperName(), r.getInterfaces(), members, (r.getAccess() & Opcodes.ACC_INTERFACE) != 0);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            cache.put(name, info);
            return info;
        }

        InputStream open(String resource) throws IOException {
            for (Object e : entries) {
                if (e instanceof Path dir) {
                    Path f = dir.resolve(resource);
                    if (Files.exists(f)) {
                        return Files.newInputStream(f);
                    }
                } else {
                    ZipFile z = (ZipFile) e;
                    var entry = z.getEntry(resource);
                    if (entry != null) {
                        return z.getInputStream(entry);
                    }
                }
            }
            return ClassLoader.getPlatformClassLoader().getResourceAsStream(resource);
        }

        /** Whether owner or a supertype declares the member (signature-polymorphic calls pass). */
        boolean hasMember(String owner, String name, String desc) {
            if (owner.equals("java/lang/invoke/MethodHandle") || owner.equals("java/lang/invoke/VarHandle")) {
                return true;
            }
            List<String> todo = new ArrayList<>(List.of(owner));
            Set<String> seen = new HashSet<>();
            while (!todo.isEmpty()) {
                Info i = info(todo.remove(0));
                if (i == null) {
                    continue;
                }
                if (i.members().contains(name + desc)) {
                    return true;
                }
                if (i.superName() != null && seen.add(i.superName())) {
                    todo.add(i.superName());
                }
                for (String s : i.interfaces()) {
                    if (seen.add(s)) {
                        todo.add(s);
                    }
                }
            }
            return false;
        }
    }
}
