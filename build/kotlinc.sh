#!/usr/bin/env bash
# Compiles the Kotlin sources (reading the Java ones) with Kotlin 1.7.22 and the
# kotlin-android-extensions plugin, into target/classes before javac runs.
set -euo pipefail
base="$1"; classpath="$2"; plugins="$base/target/kotlin-plugins"
rm -rf "$base/target/kotlin-classes"
rm -rf "$base/target/kotlin-classes"
compiler=$(ls "$plugins"/*.jar | grep -v kotlin-android-extensions | paste -sd: -)
java -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -Xskip-metadata-version-check -module-name app \
  -Xnullability-annotations=@android.annotation:ignore \
  -Xplugin="$plugins/kotlin-android-extensions.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.ixrerex.app \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$base/src/main/res" \
  -P plugin:org.jetbrains.kotlin.android:experimental=true \
  -cp "$classpath" -d "$base/target/kotlin-classes" \
  "$base/target/src-built" "$base/target/generated-sources/r"
# kotlinc loses nested classes (RecyclerView.LayoutManager, ...) of a classpath directory that is also
# its output directory, so it writes apart and its classes join the others for javac.
cp -r "$base/target/kotlin-classes/." "$base/target/classes/"
