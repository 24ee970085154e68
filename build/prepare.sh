#!/usr/bin/env bash
# Prepares what the compilers read: the app's and the AARs' resources through
# Debian's aapt (R.java for every package, and the resource table Robolectric
# loads), the AARs' classes, and the sources minus build/not-built.txt.
set -euo pipefail
base="$1"; target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

# AAR classes go where the compilers look: main AARs beside the app's classes,
# test-only AARs beside the tests'.
unpack_classes() { # <aar dir> <dest>
  for aar in "$1"/*/; do
    [ -f "$aar/classes.jar" ] && (cd "$2" && unzip -qo "$aar/classes.jar")
  done
  return 0
}
rm -rf "$target/classes" "$target/test-classes"; mkdir -p "$target/classes" "$target/test-classes"
for kind in aar aar-test; do
  rm -rf "$target/$kind"; mkdir -p "$target/$kind"
  for f in "$target/$kind-files"/*.aar; do
    [ -e "$f" ] && unzip -qo "$f" -d "$target/$kind/$(basename "$f" .aar)"
  done
done
unpack_classes "$target/aar" "$target/classes"
[ -d "$target/aar-test" ] && unpack_classes "$target/aar-test" "$target/test-classes"

# aapt v1 reads the AARs' res after three fix-ups.
packages=(); res_args=()
for aar in "$target"/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  find "$aar/res" -path '*/values*/*.xml' -exec perl -0pi -e \
    's{(<declare-styleable\b.*?</declare-styleable>)}{ my $s=$1; $s=~s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g; $s=~s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s }gse' {} +
  find "$aar/res" -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  res_args+=(-S "$aar/res")
done
extra=$(printf '%s\n' "${packages[@]}" $(grep -v '^#' "$base/build/r-packages.txt") | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# The AARs' assets join the app's, as in an APK (threetenabp's time-zone rules, for one).
for aar in "$target"/aar/*/; do if [ -d "$aar/assets" ]; then assets+=(-A "$aar/assets"); fi; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -I "$framework" -F "$target/app-resources.ap_"

# The sources that build: src/main/java without the files listed as not built yet, and the
# stand-ins in stubs/ (but stubs/server, which the tests build).
rm -rf "$target/src-built"; mkdir -p "$target/src-built"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' \
  | grep -v -x -F -f <(grep -v -e '^#' -e '^$' "$base/build/not-built.txt") \
  | tar -cf - -T - | tar -xf - -C "$target/src-built")
[ -d "$base/stubs" ] && (cd "$base/stubs" && find . -path ./server -prune -o -type f \( -name '*.java' -o -name '*.kt' \) -print \
  | tar -cf - -T - | tar -xf - -C "$target/src-built")
exit 0
