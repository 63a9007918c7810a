#!/usr/bin/env bash
# Links the app's res/ with the AARs' res/ using Debian's aapt against the Android 10 framework,
# writing R for the app, an R for every library package that has resources (its nested classes
# extend the app's, so the libraries' compiled code finds the linked values), the resource package
# that Robolectric loads, and the test_config.properties that points Robolectric at them.
# Usage: aapt.sh <project root> <app module target dir> <unpacked AARs dir>
set -euo pipefail
root=$1 target=$2 aars=$3
manifest="$root/src/main/AndroidManifest.xml"
out="$target/generated-sources/r" libres="$target/lib-res"
rm -rf "$out" "$libres"
mkdir -p "$out" "$libres" "$target/classes" "$target/test-classes/com/android/tools"

# R classes that the first commit holds itself keep their own values (res/values/public.xml).
own_r="androidx.cardview androidx.lifecycle.process androidx.lifecycle.viewmodel.savedstate"
sargs=(-S "$root/src/main/res")
aargs=()  # assets: the app's own, then the AARs' (libphonenumber's metadata)
[ -d "$root/src/main/assets" ] && aargs+=(-A "$root/src/main/assets")
packages=()
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -s "$dir/R.txt" ] && [[ " $own_r " != *" $pkg "* ]]; then packages+=("$pkg"); fi
    [ -d "$dir/assets" ] && aargs+=(-A "$dir/assets")
    [ -d "$dir/res" ] || continue
    # Newer library values that aapt v1 can't read are linked from a patched copy.
    cp -r "$dir/res" "$libres/$name"
    find "$libres/$name" -name '*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
        -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' \
        -e 's|"@id/|"@+id/|g' {} +
    sargs+=(-S "$libres/$name")
done

aapt package -f --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${sargs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -m -J "$out" --custom-package com.ixvolin.taskedin \
    "${aargs[@]}" \
    -F "$target/resources.ap_"

# aapt v1 knows no res/navigation folder: the graphs live in res/xml and R.navigation names them.
r="$out/com/ixvolin/taskedin/R.java"
nav=$(sed -n '/public static final class xml {/,/^    }/p' "$r" | { grep -o 'int [a-z_]*navigation[a-z_]* *= *0x[0-9a-f]*' || true; } |
    sed 's|^|        public static final |; s|$|;|')
if [ -n "$nav" ]; then
    python3 - "$r" "$nav" <<'PY'
import sys
path, nav = sys.argv[1], sys.argv[2]
src = open(path).read()
i = src.rfind('}')
open(path, 'w').write(src[:i] + '    public static final class navigation {\n' + nav + '\n    }\n' + src[i:])
PY
fi

# The library R classes inherit the app's values (the JVM resolves static fields through superclasses).
sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$r"
types=$(grep -o '^    public static class [a-z_]*' "$r" | awk '{print $4}')
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
    dir="$out/${pkg//.//}"
    mkdir -p "$dir"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for t in $types; do echo "    public static final class $t extends com.ixvolin.taskedin.R.$t {}"; done
        echo "}"
    } > "$dir/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixvolin.taskedin
PROPS
