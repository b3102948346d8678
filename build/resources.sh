#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# TARGET/aars, puts their classes on the class paths, and compiles the app's and the libraries'
# res with one aapt run into TARGET/resources.ap_ and the libraries' R classes into GENERATED.
# Usage: build/resources.sh TARGET GENERATED
set -euo pipefail
target=$1 generated=$2
aars=$target/aars
rm -rf "$target/aar" "$generated"
mkdir -p "$target/aar" "$generated" "$target/classes" "$target/test-classes"

res=() packages=()
for aar in "$aars"/*/*/*.aar; do
    scope=$(basename "$(dirname "$(dirname "$aar")")")
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ "$scope" != test ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# aapt 1 (API 29) refuses three forms in the libraries' values; rewrite them to ones it reads.
find "$target/aar" -path '*/res/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="\(android:[^"]*\)"/<attr name="\1"/g' \
    -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' \
    -e '/<attr name="android:lStar"\/>/d' {} +

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$generated" -F "$target/resources.ap_"

# The app's R is the checked-in src/main/java/com/tellafen/platovpn/R.java.
rm -f "$generated/com/tellafen/platovpn/R.java"
# core reads ColorStateListItem_android_lStar, whose attribute aapt 1 does not know.
find "$generated" -name R.java -exec sed -i \
    's/^\(\s*\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' {} +
